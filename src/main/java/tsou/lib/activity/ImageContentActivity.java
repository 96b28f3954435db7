/*
 * Builds a vertical page in code from the serialized bean passed under EXTRA_BEAN, loading its
 * logo from the network. The price line is added only when that bean's class is ImageListBean.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TsouRescourse;
import tsou.widget.XImageView;

/**
 * 内容页: 显示传入条目的标题、图片, 带价格的条目还显示现价与原价
 */
public class ImageContentActivity extends Activity {

	public static final String EXTRA_BEAN = "bean";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be present, since the bean is used without a null check;
		// Skip.skipActivity is the shown caller, and it never sends null.
		TsouBean bean = (TsouBean) getIntent().getSerializableExtra(EXTRA_BEAN);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundResource(TsouRescourse.drawable.bg_inbody);
		TextView title = new TextView(this);
		title.setText(bean.getTitle());
		layout.addView(title);
		XImageView logo = new XImageView(this);
		logo.setImageURL8(bean.getLogo(), false);
		layout.addView(logo);
		if (bean instanceof ImageListBean) {
			TextView price = new TextView(this);
			// Example: price1 "38" and price2 "56" give "￥38  56", with two spaces between the
			// current and the original price.
			price.setText("￥" + ((ImageListBean) bean).getPrice1() + "  "
					+ ((ImageListBean) bean).getPrice2());
			layout.addView(price);
		}
		setContentView(layout);
	}
}
