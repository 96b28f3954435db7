/*
 * Binds priced image items into a fixed-size home grid and opens an item's image detail screen
 * when its picture is tapped. calc must run first. It computes the cell and image size from the
 * screen width and the grid's padding and spacing, and fixes the grid's height so all rows fit.
 * getView depends on those fields when it inflates a cell. Each bound cell shows a title, a price
 * with a yen sign and a struck-through second price. The bean is stored as the image's tag, and
 * the click listener reads it back.
 */
package tsou.lib.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.List;

import tsou.lib.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.widget.MyGridView;
import tsou.widget.XImageView;

/**
 * 功能 首页带价格的网格适配器
 * 
 * 
 */
public class HomeGridAdapter3 extends TsouAdapter<TsouBean> {

	private int columnHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int columnWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int gridItemW = ViewGroup.LayoutParams.WRAP_CONTENT;
	private int gridItemH = ViewGroup.LayoutParams.WRAP_CONTENT;
	/**
	 * With no title strip, calc leaves columnHeight equal to gridItemH.
	 */
	private boolean hasTitle = false;
	private List<TsouBean> list;

	public HomeGridAdapter3(Context context) {
		super(context);
	}

	public HomeGridAdapter3(Context mContext, List<TsouBean> mData) {
		super(mContext, mData);
		list = mData;
	}

	public void calc(MyGridView v, int size) {
		// Example, if GRID_COLUMN3 were 3: width 720, paddings 12 and 12, and spacing 6 give
		// (720-24-12)/3 = 228 per column.
		columnWidth = gridItemW = (StaticConstant.sWidth - v.getPaddingLeft() - v
				.getPaddingRight() - (TsouConfig.GRID_COLUMN3 - 1)
				* v.getMyHorizontalSpacing())
				/ TsouConfig.GRID_COLUMN3;
		// The configured ratio sets the image height; a 1:1 ratio plus vertical spacing 8 gives
		// 228+8 = 236.
		columnHeight = gridItemH = (columnWidth * TsouConfig.GRID_HEIGHT3 / TsouConfig.GRID_WIDTH3)
				+ v.getMyVerticalSpacing();
		if (hasTitle)
			columnHeight += mContext.getResources().getDimension(
					R.dimen.grid_title_height);

		// Ceiling division: 7 items over 3 columns make 3 rows, so the grid is 3 cell heights
		// tall.
		int row = (size % TsouConfig.GRID_COLUMN3 == 0) ? size
				/ TsouConfig.GRID_COLUMN3 : size / TsouConfig.GRID_COLUMN3 + 1;
		v.getLayoutParams().height = columnHeight * row;
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			// Cell and image sizes are fixed once per inflated view, so calc must already have run
			// or they stay WRAP_CONTENT.
			convertView = View.inflate(mContext, R.layout.grid_item2, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, columnHeight));
			holder = new Holder();
			holder.image = (XImageView) convertView
					.findViewById(R.id.item_image);
			holder.layout = convertView.findViewById(R.id.layout);
			holder.image.getLayoutParams().width = gridItemW;
			holder.image.getLayoutParams().height = gridItemH;
			holder.item_title = (TextView) convertView.findViewById(R.id.item_title);
			holder.item_price1 = (TextView) convertView.findViewById(R.id.item_price1);
			holder.item_price2 = (TextView) convertView.findViewById(R.id.item_price2);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		convertView.setOnClickListener(null);
		// position must lie within list, which only the two-argument constructor sets; getCount
		// here adds no extra cell.
		TsouBean bean = list.get(position);
		// Only ImageListBean items are bound. Other types leave a recycled view showing its
		// previous content, but with its tag cleared, so a click opens nothing.
		holder.image.setTag(null);
		if (bean instanceof ImageListBean) {
			if (position < list.size()) {

				if (!HelpClass.isEqual("0.gif", bean.getLogo())) {
					holder.image.setImageURL8(bean.getLogo(), true);
				}
				holder.image.setTag(bean);
			}

			if (position == list.size()) {
				holder.image.setImageResource(R.drawable.classify8);
			}
			
			holder.item_title.setText(bean.getTitle());
			// Only the first price gets the yen prefix; the second is shown as returned.
			holder.item_price1.setText("￥" + ((ImageListBean)bean).getPrice1());
			holder.item_price2.setText(((ImageListBean)bean).getPrice2());
			// the original price is drawn struck through
			TextPaint tp2 = holder.item_price2.getPaint();
			tp2.setAntiAlias(true);
			// setFlags replaces the paint's whole flag set, leaving just strike-through and
			// anti-aliasing on; the paint belongs to this TextView, so the style stays when the
			// cell is recycled.
			tp2.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		}

		final Holder finalHolder = holder;

		// A new listener is attached on every bind, replacing the previous one.
		holder.image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TsouBean bean = (TsouBean) finalHolder.image.getTag();
				if (bean instanceof ImageListBean) {
					// The bean's type is overwritten with GROUP before navigating, and that change
					// remains on the shared list item.
					bean.setType(TypeConstant.GROUP);
					Skip s = new Skip(
							mContext);
					// Passes the item id, the type just set, two fixed strings, and the same bean
					// twice, once cast to ImageListBean.
					s.skipToImageContentActivity(bean.getIid(),
							bean.getType(), "0", "", bean,
							(ImageListBean) bean);
				}
			}
		});

		return convertView;
	}

	public int getColumnHeight() {
		return columnHeight;
	}

	class Holder {
		XImageView image;
		TextView item_title;
		TextView item_price1;
		TextView item_price2;
		View layout;
	}
}
