/*
 * Each task builds a server URL through ServersPort and hands it to load. load fetches the text
 * through Protocol and parses it with Gson on a background thread, then calls the listener on the
 * main thread. A failure of any kind shows up as a null list with FAILED status, not as an
 * exception.
 */
package tsou.lib.common;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;

/**
 * 在后台读取服务器的 JSON 列表, 在主线程回调
 */
public class CommonAsyncTask {

	private Context mContext;

	public CommonAsyncTask(Context context) {
		mContext = context;
	}

	/** 频道列表 */
	public void taskChannel(Async.TaskStatusListener<AsyncResult<ChannelBean>> listener) {
		// The anonymous TypeToken subclass keeps the full generic type List<ChannelBean>, so Gson
		// builds ChannelBean objects rather than maps.
		load(ServersPort.getInstance().Channel_Json(), new TypeToken<List<ChannelBean>>() {
		}.getType(), null, listener);
	}

	/** 广告列表, 没有广告时隐藏 layout */
	public void taskInitAD(View layout, String cid,
			Async.TaskStatusListener<AsyncResult<ADBean>> listener) {
		load(ServersPort.getInstance().Ad_Json(cid), new TypeToken<List<ADBean>>() {
		}.getType(), layout, listener);
	}

	private <T> void load(final String url, final Type type, final View hide,
			final Async.TaskStatusListener<AsyncResult<T>> listener) {
		new AsyncTask<Void, Void, AsyncResult<T>>() {

			@Override
			protected AsyncResult<T> doInBackground(Void... params) {
				AsyncResult<T> result = new AsyncResult<T>();
				try {
					// A null body from Protocol makes Gson return null, while malformed JSON
					// throws and is dropped here; both end as a null list.
					result.list = new Gson().fromJson(
							Protocol.getInstance(mContext).getJsonData(url), type);
				} catch (Exception e) {
				}
				// An empty JSON array parses to a non-null empty list and therefore counts as
				// SUCCESS.
				result.type = result.list == null ? AsyncResult.ResultType.FAILED
						: AsyncResult.ResultType.SUCCESS;
				return result;
			}

			@Override
			protected void onPostExecute(AsyncResult<T> result) {
				// Hides the given view both on failure and on an empty list; taskChannel passes
				// null, so channel loads never hide anything.
				if (hide != null && (result.list == null || result.list.isEmpty())) {
					hide.setVisibility(View.GONE);
				}
				listener.onResult(result.type, result, Async.LoadedFrom.NETWORK);
			}
		}.execute();
	}
}
