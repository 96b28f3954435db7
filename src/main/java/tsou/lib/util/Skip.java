/*
 * Starts ImageContentActivity for a bean, with the bean serialized under EXTRA_BEAN; nothing
 * starts when the bean is null.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ImageContentActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ImageListBean;

/**
 * 页面跳转
 */
public class Skip {

	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipActivity(TsouBean bean) {
		if (bean != null) {
			mContext.startActivity(new Intent(mContext, ImageContentActivity.class).putExtra(
					ImageContentActivity.EXTRA_BEAN, bean));
		}
	}

	public void skipToImageContentActivity(String id, String type, String position,
			String title, TsouBean bean, ImageListBean imageBean) {
		// A non-null imageBean takes precedence over bean; when both are null, skipActivity starts
		// nothing.
		skipActivity(imageBean != null ? imageBean : bean);
	}
}
