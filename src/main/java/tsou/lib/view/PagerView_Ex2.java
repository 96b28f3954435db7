/*
 * Pages the attached items into swipeable four-item grids under a row of indicator dots, like
 * PagerView_Ex1 but inflated from page_view2. onCreateView finds the pager and the dot container.
 * onDataAttached cuts the data into groups of four, builds one UIFactory grid per group, installs
 * them through a ViewPagerAdapter and recreates the dots. On each page selection the listener
 * moves the highlight to that page's dot. Grids are added only while the pager show type is GRID.
 */
package tsou.lib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.R;
import tsou.lib.activity.UIFactory;
import tsou.lib.adapter.ViewPagerAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.config.TsouConfig;

/**
 * 首页分页网格视图
 * 
 */
public class PagerView_Ex2 extends BaseView {
	private ViewPager pager;
	private LinearLayout ll;
	/**
	 * Holds one dot per page; initDots recreates it and setCurrentDot reads it by page index.
	 */
	private ImageView[] dots = null;

	public PagerView_Ex2(Context context) {
		super(context);
	}

	@Override
	protected View onCreateView() {

		mContainer = inflate(R.layout.page_view2,
				null);
		pager = (ViewPager) mContainer.findViewById(R.id.vPager);
		ll = (LinearLayout) mContainer.findViewById(R.id.ll);
		return mContainer;
	}

	/**
	 * Replaces the indicators in ll with one per page and highlights the first. The 8
	 * margin is raw pixels.
	 */
	private void initDots(List<View> list) {
		ll.removeAllViews();
		dots = new ImageView[list.size()];
		for (int i = 0; i < list.size(); i++) {
			ImageView child = new ImageView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 8;
			dots[i] = child;
			if (i == 0) {
				dots[i].setBackgroundResource(R.drawable.bg_roll_coloum2);
			} else {
				dots[i].setBackgroundResource(R.drawable.bg_roll_coloum);
			}
			ll.addView(dots[i], params);
		}
	}

	private void setCurrentDot(int position) {
		// After the loop, only the dot at position has the highlighted drawable.
		for (int i = 0; i < dots.length; i++) {
			dots[position].setBackgroundResource(R.drawable.bg_roll_coloum2);
			if (position != i) {
				dots[i].setBackgroundResource(R.drawable.bg_roll_coloum);
			}
		}
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> aResult)
			throws Exception {
		super.onDataAttached(aResult);

		List<? extends TsouBean> tmp_res = aResult.list;
		if (tmp_res != null && !tmp_res.isEmpty()) {
			int pagersize = 4;
			// Rounds up: 9 items make 9/4 = 2 full pages plus one for the leftover item, 3 in all.
			int realsize = tmp_res.size() / pagersize;
			if (tmp_res.size() % pagersize != 0) {
				realsize += 1;
			}
			List<View> viewlist = new ArrayList<View>();
			UIFactory factory = new UIFactory(mContext);

			for (int k = 0; k < realsize; k++) {
				if (tmp_res.get(0) instanceof TsouBean) {
					List<TsouBean> tmpList = (List<TsouBean>) tmp_res;
					int end;
					// Clamps the last slice: for 9 items, page k=2 spans indices 8 to 9.
					if (k * pagersize + pagersize >= tmpList.size()) {
						end = tmpList.size();
					} else {
						end = k * pagersize + pagersize;
					}
					// Any other show type leaves viewlist empty, giving an empty adapter and no
					// dots.
					if (TsouConfig.PAGER_SHOW_TYPE == TsouConfig.HomePart.GRID) {
						// Replaces the shared static scroll-part array on each page built, with
						// the same four parts each time.
						TsouConfig.USER_TYPE_NEED_TO_SCROLL = new TsouConfig.HomePart[] {
								TsouConfig.HomePart.LIST, TsouConfig.HomePart.MENU,
								TsouConfig.HomePart.GRID, TsouConfig.HomePart.PAGER, };
						// Each page is a grid over a subList view of the data, not a copy.
						viewlist.add(factory.typeGrid(
								tmpList.subList(k * pagersize, end), "1"));
					}
				}
			}
			ViewPagerAdapter adapter = new ViewPagerAdapter(viewlist);
			pager.setAdapter(adapter);
			pager.setOnPageChangeListener(new myOnpagechangerListener());
			// Built from the same viewlist as the pager, so there is one dot for every page.
			initDots(viewlist);
		}
	}

	private class myOnpagechangerListener implements
			ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			setCurrentDot(position);
		}
	}
}
