/*
 * Binds channel items into a fixed-size home grid and opens the tapped item. calc must run before
 * any cell is inflated. It derives the cell width, image height and cell height from the screen
 * width and the grid's padding and spacing, and sets the grid's own height so every row fits.
 * getView sizes each new cell from those fields, loads the logo, and stores the bean as the
 * image's tag for the click listener to read. For one app id the count is one larger, and that
 * extra last cell shows a fixed drawable.
 */
package tsou.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.lib.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.widget.MyGridView;
import tsou.widget.XImageView;

/**
 * 
 * 功能 首页网格适配器
 * 
 * 
 */
public class HomeGridAdapter2 extends TsouAdapter<TsouBean> {

	/**
	 * Every size stays WRAP_CONTENT until calc runs; columnHeight then includes the title strip,
	 * while gridItemH covers only the image.
	 */
	private int columnHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
	private int columnWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
	private int gridItemW = LinearLayout.LayoutParams.WRAP_CONTENT;
	private int gridItemH = LinearLayout.LayoutParams.WRAP_CONTENT;
	private boolean hasTitle = true;
	/**
	 * Same list object handed to the superclass; only the two-argument constructor sets it, and
	 * getView reads it on every call.
	 */
	private List<TsouBean> list;

	public HomeGridAdapter2(Context context) {
		super(context);
	}

	public HomeGridAdapter2(Context mContext, List<TsouBean> mData) {
		super(mContext, mData);
		this.mData = mData;
		list = mData;
	}

	public void calc(MyGridView v, int size) {
		// Example, if GRID_COLUMN2 were 2: screen 720, paddings 10 and 10, and spacing 20 give
		// (720-20-20)/2 = 340 per column.
		columnWidth = gridItemW = (StaticConstant.sWidth - v.getPaddingLeft() - v
				.getPaddingRight() - (TsouConfig.GRID_COLUMN2 - 1)
				* v.getMyHorizontalSpacing())
				/ TsouConfig.GRID_COLUMN2;
		// Image height keeps the configured height:width ratio plus vertical spacing; a 3:4 ratio
		// and spacing 10 turn 340 into 255+10 = 265.
		columnHeight = gridItemH = (columnWidth * TsouConfig.GRID_HEIGHT2 / TsouConfig.GRID_WIDTH2)
				+ v.getMyVerticalSpacing();
		// getDimension returns a float, and += narrows the sum back to int.
		if (hasTitle)
			columnHeight += mContext.getResources().getDimension(
					R.dimen.grid_title_height);

		// Rows round up: 5 items in 2 columns need 3 rows, so the grid becomes 3 cell heights
		// tall.
		int row = (size % TsouConfig.GRID_COLUMN2 == 0) ? size
				/ TsouConfig.GRID_COLUMN2 : size / TsouConfig.GRID_COLUMN2 + 1;
		v.getLayoutParams().height = columnHeight * row;
	}

	@Override
	public int getCount() {
		// this app shows one extra item after the channels
		if (TsouConfig.APP_CID.equals("889")) {
			return super.getCount() + 1;
		} else {
			return super.getCount();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Sizes are applied only when a cell is inflated, so a later calc does not resize recycled
		// cells.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.grid_item1, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, columnHeight));
			holder = new Holder();
			holder.image = (XImageView) convertView
					.findViewById(R.id.item_image);
			holder.layout = convertView.findViewById(R.id.layout);
			holder.image.getLayoutParams().width = gridItemW;
			holder.image.getLayoutParams().height = gridItemH;
			holder.title = (TextView) convertView.findViewById(R.id.item_title);
			holder.desc = (TextView) convertView.findViewById(R.id.item_desc);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		convertView.setOnClickListener(null);
		// Positions at or past the list end, such as the extra cell, get a null bean and skip the
		// channel binding below.
		TsouBean bean = position < list.size() ? list.get(position) : null;

		if (bean instanceof ChannelBean) {
			if (position < list.size()) {

				if (!HelpClass.isEqual("0.gif", bean.getLogo())) {
					holder.image.setImageURL8(bean.getLogo(), true);
				}
				holder.image.setTag(bean);
			}
			holder.title.setVisibility(View.VISIBLE);
			holder.desc.setVisibility(View.GONE);
			holder.title.setText(bean.getTitle());
			holder.title.setVisibility(View.GONE);
		}

		if (position == list.size()) {
			holder.image.setImageResource(R.drawable.classify8);
		}

		final Holder finalHolder = holder;

		holder.image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tag is read at click time, so a recycled cell opens whichever bean was bound
				// to it last.
				TsouBean bean = (TsouBean) finalHolder.image.getTag();
				Skip skip = new Skip(mContext);
				skip.skipActivity(bean);
			}
		});

		return convertView;
	}

	public int getColumnHeight() {
		return columnHeight;
	}

	class Holder {
		XImageView image;
		TextView title;
		TextView desc;
		View layout;
	}
}
