/*
 * Fills each channel cell of a grid with the channel's logo and title. A tap on the cell calls
 * Skip, which starts ImageContentActivity with the bean.
 */
package tsou.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tsou.lib.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.widget.XImageView;

/**
 * 首页频道网格适配器, 点击打开频道
 */
public class HomeGridAdapter extends TsouAdapter<ChannelBean> {

	public HomeGridAdapter(Context context, List<ChannelBean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells are reused, and only a null convertView inflates a new grid_item1 layout.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.grid_item1, null);
		}
		final ChannelBean bean = getItem(position);
		XImageView image = (XImageView) convertView.findViewById(R.id.item_image);
		// Clearing the image first stops a recycled cell from showing the previous channel's
		// picture while the new one loads, or for good when the logo is skipped.
		image.setImageDrawable(null);
		// A logo equal to "0.gif" is never requested, so the image stays empty; isEqual also
		// handles a null logo without throwing.
		if (!HelpClass.isEqual("0.gif", bean.getLogo())) {
			image.setImageURL8(bean.getLogo(), true);
		}
		TextView title = (TextView) convertView.findViewById(R.id.item_title);
		title.setText(bean.getTitle());
		title.setVisibility(TsouConfig.GRID_HAS_TITLE ? View.VISIBLE : View.GONE);
		// The listener is set again on every bind, so a recycled cell always opens the bean now at
		// its position.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new Skip(mContext).skipActivity(bean);
			}
		});
		return convertView;
	}
}
