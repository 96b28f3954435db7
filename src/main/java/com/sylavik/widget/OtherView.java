/*
 * Shows the "other" tab: initView inflates an ad banner and two channel grids whose adapters start
 * with null lists. onDataAttached takes the channel list, starts an ad load, and divides the
 * channels between the two grids through refresh. On a successful ad load, typeAd applies the
 * TsouConfig ad flags to the banner. UserAsync fetches the user's logo and profile on a background
 * thread and stores them in this view's loadImg and bean fields.
 */
package com.sylavik.widget;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylavik.zhihuitianshui.ui.R;

import java.lang.reflect.Type;
import java.util.List;

import tsou.lib.activity.UIFactory;
import tsou.lib.adapter.HomeGridAdapter;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.UserInfoBean;
import tsou.lib.common.Async;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;
import tsou.lib.util.Utils;
import tsou.lib.view.BaseView;
import tsou.widget.ADLayout;
import tsou.widget.MyGridView;

public class OtherView extends BaseView {

	private ImageView more_menu;
	/**
	 * listbean1 and listbean2 are subList views backed by this list, so a structural change to
	 * listbean after the split makes later access to them throw ConcurrentModificationException.
	 */
	private List<ChannelBean> listbean = null;
	private List<ChannelBean> listbean1 = null;
	private List<ChannelBean> listbean2 = null;
	private LinearLayout main_other;
	private MyGridView myGrid1;
	private MyGridView myGrid2;
	private HomeGridAdapter adapter1;
	private HomeGridAdapter adapter2;
	private ImageButton iv_home;
	private ImageButton iv_comment;
	private ImageButton iv_person;
	private ImageButton iv_more;
	private LinearLayout content_metro;
	private UserInfoBean bean;
	private ADLayout madLayout;
	private ImageButton iv_search;
	/**
	 * Written by UserAsync.doInBackground and read in its onPostExecute, and AsyncTask makes the
	 * write visible to that read.
	 */
	private String loadImg = null;
	private Protocol mProtocol = Protocol.getInstance(getContext());
	private ServersPort mServersPort = ServersPort.getInstance();
	private UIFactory UIfactory = new UIFactory(mContext);
	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.view_other, null);
		madLayout = (ADLayout) mContainer.findViewById(R.id.madLayout);
		myGrid1 = (MyGridView) mContainer.findViewById(R.id.gv_normal);
		myGrid2 = (MyGridView) mContainer.findViewById(R.id.gv_normal2);
		// listbean1 and listbean2 are still null here, and the real lists reach the adapters
		// through refresh in onDataAttached.
		adapter1 = new HomeGridAdapter(mContext, listbean1);
		adapter2 = new HomeGridAdapter(mContext, listbean2);
		myGrid1.setAdapter(adapter1);
		myGrid2.setAdapter(adapter2);
	}

	private void ResizeUI() {
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> aResult)
			throws Exception {
		// This unchecked cast is not verified per element, so a list of another bean type fails
		// only when an element is used as a ChannelBean.
		listbean = (List<ChannelBean>) aResult.list;
		if (null != listbean && listbean.size() > 0) {
			// The ad request starts only for a non-empty channel list, and the banner is filled
			// only on SUCCESS.
			mCommonAsyncTask.taskInitAD(madLayout, null,
					new Async.TaskStatusListener<AsyncResult<ADBean>>() {

						@Override
						public void onResult(AsyncResult.ResultType status,
								AsyncResult<ADBean> result, Async.LoadedFrom from) {
							if (status == AsyncResult.ResultType.SUCCESS) {
								typeAd(result.list);
							}
						}
					});
			// Grid 2 takes the last 8 channels, or all when there are fewer. With 12, grid 1
			// shows items 0–2 in 3 columns and grid 2 shows items 4–11, so item 3 is in neither.
			// With 9, grid 1 shows items 0–1 and grid 2 shows items 1–8, so item 1 appears in
			// both.
			if (listbean.size() > 10) {
				// Above 10 items no clamping is needed: with 11 items grid 1 takes 0–2 and grid 2
				// takes 3–10.
				listbean1 = listbean.subList(0, 3);
				myGrid1.setNumColumns(3);
				listbean2 = listbean
						.subList(listbean.size() - 8, listbean.size());
			} else {
				// min and max keep the bounds valid for 1 to 10 items, so with 1 item both grids
				// show item 0.
				listbean1 = listbean.subList(0, Math.min(2, listbean.size()));
				myGrid1.setNumColumns(2);
				listbean2 = listbean
						.subList(Math.max(0, listbean.size() - 8), listbean.size());
			}

			adapter1.refresh(listbean1);
			adapter2.refresh(listbean2);
		}

	}

	/**
	 * 广告图片显示
	 * 
	 * @param nodeList
	 */
	private void typeAd(List<ADBean> nodeList) {
		// Does nothing unless AD_COMPATIBLE is set and the list has at least one ad.
		if (null != nodeList && nodeList.size() > 0 && TsouConfig.AD_COMPATIBLE) {

			ADLayout ad = madLayout;
			ad.setDataSource(nodeList);
			if (!TsouConfig.AD_HAS_TITLE) {
				ad.hideTitle();
			}
			if (!TsouConfig.AD_HAS_POINTS) {
				ad.hidePoint();
			}
			if (TsouConfig.AD_NAV_ABLE) {
				ad.openNavigator();
			}
			if (TsouConfig.AD_AUTO_SCROLL) {
				ad.openAutoScroll();
			}
			// Dot gravity is applied only when the dot layout sits in a FrameLayout, and AppConfig
			// sets it to bottom center.
			ViewGroup.LayoutParams params = ad.getADPointLayout().getLayoutParams();
			if (params instanceof FrameLayout.LayoutParams) {
				((FrameLayout.LayoutParams) params).gravity = TsouConfig.AD_POINTS_POSITION;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

	}

	/**
	 * Uses the same rule as MainHomeTitleView: an empty userId means logged out.
	 */
	private boolean isLoggedIn() {
		return !AppShareData.userId.equals("");
	}

	/**
	 * 异步下载获取用户数据信息
	 */
	class UserAsync extends AsyncTask<Integer, Void, AsyncResult<UserInfoBean>> {

		private Integer mTask;

		@SuppressLint("NewApi")
		@Override
		protected AsyncResult<UserInfoBean> doInBackground(Integer... params) {
			AsyncResult<UserInfoBean> result = new AsyncResult<UserInfoBean>();
			String jsonData;
			try {
				// This is the same logo endpoint that MainHomeTitleView.getUserLogo uses.
				String url_head = NetworkConstant.sPortServe() + "User_Logo?id=";

				loadImg = mProtocol.getHttpGep(url_head
						+ AppShareData.userId);

				jsonData = mProtocol.getJsonData(mServersPort.User_Json());
				// A null jsonData throws here and is caught below, ending as FAILED, while "[]"
				// and empty text give FAILED with msg "0".
				if (jsonData.isEmpty() || jsonData.equals("[]")) {
					result.type = AsyncResult.ResultType.FAILED;
					result.msg = "0";
				} else {
					// The token names a single UserInfoBean, so the JSON must be an object, and an
					// array or malformed text throws and is caught as FAILED.
					Type listType = new TypeToken<UserInfoBean>() {
					}.getType();
					Gson gson = new Gson();
					UserInfoBean user = gson.fromJson(jsonData, listType);
					result.t = user;
					result.type = AsyncResult.ResultType.SUCCESS;
					result.msg = "1";
				}

			} catch (Exception e) {
				e.printStackTrace();
				result.type = AsyncResult.ResultType.FAILED;
			}
			return result;
		}

		@Override
		protected void onPostExecute(AsyncResult<UserInfoBean> result) {
			// The dialog closes whatever the outcome, and bean is set only when both SUCCESS and
			// msg "1" hold.
			Utils.onfinishDialog();
			if (result.type == AsyncResult.ResultType.SUCCESS && "1".equals(result.msg)) {
				bean = result.t;
				try {
					// Decode errors are swallowed so a bad logo does not undo the bean assignment
					// above.
					if (loadImg != null && !loadImg.equals("")) {
						byte[] bb = Base64.decode(loadImg, Base64.DEFAULT);
						BitmapFactory.decodeByteArray(bb, 0, bb.length);
					}

				} catch (Exception e) {
				}
	
			}
		}

	}
	
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};
}
