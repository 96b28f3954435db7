/*
 * Builds the home title bar: inflates its layout and sizes the avatar image. When a user id is
 * set, it loads the user's logo on a background thread. The avatar click opens the personal center
 * or the login screen depending on isLoggedIn, and the search button opens search. onDataAttached
 * has an empty body, so this view ignores attached data.
 */
package com.sylavik.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;

import com.sylavik.zhihuitianshui.ui.R;

import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.tools.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;

/**
 * 默认使用方式： MainHomeTitleView extends BaseView. TsouBean 这里的是主标题
 * */
public class MainHomeTitleView extends BaseView {

	public MainHomeTitleView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.main_home_title, null);
		// Kept in a static field, so it always refers to the avatar of the most recently built
		// title view.
		StaticConstant.currentImageLogo = (XImageView) findViewById(R.id.home_persion);
		UIResize.setRelativeResizeUINew3(StaticConstant.currentImageLogo, 64,
				64);
		// The logo is read on the thread pool, so the channel list does not queue behind it.
		// default_icon shows until it arrives, and stays when getUserLogo returns null.
		if (isLoggedIn()) {
			// Captured in a final local so the callback updates this view's avatar even if the
			// static field is reassigned before the download finishes.
			final XImageView logo = StaticConstant.currentImageLogo;
			logo.setImageResource(R.drawable.default_icon);
			// AppShareData.userId is read once, when the task starts, and arrives as uid[0].
			new AsyncTask<String, Void, Bitmap>() {

				@Override
				protected Bitmap doInBackground(String... uid) {
					return getUserLogo(uid[0]);
				}

				@Override
				protected void onPostExecute(Bitmap bitmap) {
					if (bitmap != null) {
						logo.setImageBitmap(bitmap);
					}
				}
			}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AppShareData.userId);
		} else {
			StaticConstant.currentImageLogo
					.setImageResource(R.drawable.default_icon);
		}
		// This is the same avatar view that was looked up for the logo above.
		findViewById(R.id.home_persion).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (isLoggedIn()) {
							Intent intent = new Intent(mContext,
									PersonalCenterActivity.class);
							// 个人中心按下back要返回当前页
							intent.putExtra("ExtraHasBack", true);
							startActivity(intent);
						} else {
							// When logged out, the login screen gets TASK_TO_PERSONAL_CENTER as
							// its task plus two back flags.
							Intent intent = new Intent(mContext,
									LoadOrRegister.class)
									.putExtra(
											"Extra",
											LoadOrRegister.TASK_TO_PERSONAL_CENTER)
									.putExtra(
											"ExtraHasBack",
											true)
									.putExtra("topersionhasback", true);
							startActivity(intent);

						}
					}

				});

		// 设置搜索按钮
		findViewById(R.id.home_seach).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext,
								MainSearchActivity.class);
						intent.putExtra("ExtraHasBack", true);
						startActivity(intent);
					}
				});

	}

	/**
	 * An empty userId means logged out, and a null userId would throw a NullPointerException at
	 * equals.
	 */
	public boolean isLoggedIn() {
		return !AppShareData.userId.equals("");
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> aResult)
			throws Exception {

	}

	/**
	 * Requests User_Logo?id=uid through getHttpGep and treats the response body as a Base64 image.
	 * It returns null for a null or empty response, and BitmapFactory also yields null for bytes
	 * it cannot decode. It blocks on the network, so it runs only from doInBackground.
	 */
	@SuppressLint("NewApi")
	private Bitmap getUserLogo(String uid) {
		Bitmap bitmap = null;
		byte[] bb = null;
		String url_head = NetworkConstant.sPortServe() + "User_Logo?id=";
		String loadImg = Protocol.getInstance(mContext).getHttpGep(url_head + uid);
		try {
			if (loadImg != null && !loadImg.equals("")) {
				bb = Base64.decode(loadImg, Base64.DEFAULT);
				bitmap = BitmapFactory.decodeByteArray(bb, 0, bb.length);
			}
		} catch (Exception e) {}
		
		return bitmap;
	}
}
