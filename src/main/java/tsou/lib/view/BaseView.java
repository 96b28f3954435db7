/*
 * Subclasses build their layout in initView by assigning mContainer, and handle loaded data in
 * onDataAttached. The base stores the context and a CommonAsyncTask before either of these runs.
 */
package tsou.lib.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.common.CommonAsyncTask;

/**
 * 首页控件的基类: 构造时由 onCreateView 建立 mContainer, 数据由 setData 交给 onDataAttached
 */
public abstract class BaseView implements View.OnClickListener {

	protected Context mContext;
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask;

	public BaseView(Context context) {
		mContext = context;
		// Created before onCreateView, so a subclass initView can already start loads; subclass
		// field initializers have not run yet at this point, because this is the superclass
		// constructor.
		mCommonAsyncTask = new CommonAsyncTask(context);
		// The returned view overwrites mContainer, so an override of onCreateView must return the
		// view it wants kept.
		mContainer = onCreateView();
	}

	protected View onCreateView() {
		initView();
		// Returns whatever initView assigned to mContainer, or null if it assigned nothing.
		return mContainer;
	}

	protected void initView() {
	}

	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
	}

	public void setData(AsyncResult<? extends TsouBean> result) {
		try {
			onDataAttached(result);
		} catch (Exception e) {
			// A subclass exception is logged under the subclass name and swallowed, so bad data
			// does not crash the activity.
			Log.e(getClass().getSimpleName(), "onDataAttached", e);
		}
	}

	public View getView() {
		return mContainer;
	}

	public Context getContext() {
		return mContext;
	}

	protected View inflate(int layout, ViewGroup root) {
		return View.inflate(mContext, layout, root);
	}

	protected View findViewById(int id) {
		// Searches only inside mContainer, so it works only once the container has been built.
		return mContainer.findViewById(id);
	}

	protected void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
	}
}
