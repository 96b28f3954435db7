/*
 * Records the screen width and builds the optional title view and the body view from the classes
 * set in TsouConfig. It then loads the channel list in the background. The body is added and shown
 * before the load starts, so its setData runs later on the main thread, on a view already on
 * screen.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.view.BaseView;

/**
 * 首页: 顶部控件 VIEW_MAIN_TITLE 之下是主体控件 VIEW_OTHER, 主体由频道列表填充
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any view is created, because UIResize scales sizes from a 640-pixel design by
		// this width.
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundResource(TsouRescourse.drawable.bg_body);
		if (TsouConfig.HOME_HAS_TITLE_BAR) {
			View title = create(TsouConfig.VIEW_MAIN_TITLE).getView();
			title.setBackgroundResource(TsouRescourse.drawable.bg_head_small);
			layout.addView(title);
		}
		final BaseView body = create(TsouConfig.VIEW_OTHER);
		// Height 0 with weight 1 makes the body take whatever height the title bar leaves.
		layout.addView(body.getView(), new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(layout);
		new CommonAsyncTask(this).taskChannel(
				new Async.TaskStatusListener<AsyncResult<ChannelBean>>() {

					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ChannelBean> result, Async.LoadedFrom from) {
						// The result is passed on for both SUCCESS and FAILED; on failure its list
						// is null, and the body has to cope with that.
						body.setData(result);
					}
				});
	}

	/**
	 * Each configured view class needs a public constructor that takes a single Context; any
	 * reflection failure is rethrown as a RuntimeException and stops onCreate.
	 */
	private BaseView create(Class<? extends BaseView> view) {
		try {
			return view.getConstructor(Context.class).newInstance(this);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
