/*
 * Loads a bitmap from a URL on AsyncTask's shared thread pool and shows it when it arrives.
 * Results from requests that a later call has since replaced are dropped.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import tsou.lib.config.NetworkConstant;

/**
 * 从网络加载图片的 ImageView
 */
public class XImageView extends ImageView {

	private String mUrl;

	public XImageView(Context context) {
		super(context);
	}

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 在后台读取图片(与数据请求并行, 不排在其后), 相对地址以服务器地址为准; fit 时拉伸填满控件
	 */
	public void setImageURL8(final String url, boolean fit) {
		if (fit) {
			setScaleType(ScaleType.FIT_XY);
		}
		// Recorded before the load starts so that onPostExecute can tell whether this request is
		// still the latest one.
		mUrl = url;
		new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					// An absolute url keeps its own host; a relative one such as "img/c.png" is
					// resolved against the server base address.
					InputStream in = new URL(new URL(NetworkConstant.sPortServe()), url)
							.openStream();
					try {
						return BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (Exception e) {
					// Any failure yields null, and the view then keeps whatever image it already
					// shows.
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				// 控件被复用时只显示最后一次请求的图片
				if (bitmap != null && url.equals(mUrl)) {
					setImageBitmap(bitmap);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
