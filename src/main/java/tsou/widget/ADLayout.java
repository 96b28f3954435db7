/*
 * Stacks a ViewPager, a title at the bottom and a row of dots at the bottom right in one frame,
 * with one page and one dot per ad bean. Every page change, whether swiped, set in code or made by
 * auto-scroll, goes through select. select shows that bean's title and highlights the matching
 * dot. Tapping and auto-scroll stay off until openNavigator and openAutoScroll are called.
 */
package tsou.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.R;
import tsou.lib.adapter.ViewPagerAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.util.Skip;

/**
 * 广告栏: 广告图片分页显示, 底部是当前广告的标题和标出当前页的圆点行
 */
public class ADLayout extends FrameLayout {

	private ViewPager mPager;
	private TextView mTitle;
	private LinearLayout mPoints;
	private List<? extends TsouBean> mData;
	private boolean mNavigable;

	public ADLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPager = new ViewPager(context);
		addView(mPager);
		mTitle = new TextView(context);
		addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM));
		mPoints = new LinearLayout(context);
		addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
		// Registered once in the constructor, so later calls to setDataSource still update the
		// title and the dots.
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
	}

	public void setDataSource(List<? extends TsouBean> data) {
		mData = data;
		List<View> views = new ArrayList<View>();
		// Old dots are removed so that the dot count always equals the new page count that select
		// indexes by position.
		mPoints.removeAllViews();
		for (final TsouBean bean : data) {
			XImageView image = new XImageView(getContext());
			image.setImageURL8(bean.getLogo(), true);
			image.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The flag is read at tap time, so openNavigator also takes effect on pages
					// that are already built.
					if (mNavigable) {
						new Skip(getContext()).skipActivity(bean);
					}
				}
			});
			views.add(image);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.leftMargin = 8;
			mPoints.addView(new ImageView(getContext()), params);
		}
		mPager.setAdapter(new ViewPagerAdapter(views));
		// Setting an adapter does not report a selection for the current page, so its title and
		// dot are set here directly.
		select(mPager.getCurrentItem());
	}

	private void select(int position) {
		mTitle.setText(mData.get(position).getTitle());
		for (int i = 0; i < mPoints.getChildCount(); i++) {
			mPoints.getChildAt(i).setBackgroundResource(
					i == position ? R.drawable.bg_roll_coloum2 : R.drawable.bg_roll_coloum);
		}
	}

	public void hideTitle() {
		mTitle.setVisibility(GONE);
	}

	public void hidePoint() {
		mPoints.setVisibility(GONE);
	}

	/** 点击广告打开广告内容 */
	public void openNavigator() {
		mNavigable = true;
	}

	/** 每隔几秒翻到下一页, 最后一页之后回到第一页 */
	public void openAutoScroll() {
		postDelayed(new Runnable() {

			@Override
			public void run() {
				// Example: on page 2 of 3, (2 + 1) % 3 gives 0, so the pager wraps back to the
				// first page.
				mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size());
				// Reposting the same runnable repeats it every 4000 ms; each call to
				// openAutoScroll starts another such chain.
				postDelayed(this, 4000);
			}
		}, 4000);
	}

	public LinearLayout getADPointLayout() {
		return mPoints;
	}
}
