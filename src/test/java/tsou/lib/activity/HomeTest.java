/*
 * Checks the home screen built from the server data for several app ids. It covers the title bar
 * and body, how the channel list splits between two grids, the ad banner and its auto-scroll, and
 * taps that open channels.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

import com.sylavik.zhihuitianshui.ui.R;

import java.time.Duration;

import org.junit.Test;

import tsou.lib.base.TsouBean;
import tsou.lib.config.TsouConfig;
import tsou.widget.ADLayout;
import tsou.widget.MyGridView;

public class HomeTest extends AppTest {

	private static String titles(Adapter adapter) {
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.append(((TsouBean) adapter.getItem(i)).getTitle()).append(' ');
		}
		// Joins titles with single spaces and trims the trailing one, so a whole grid can be
		// compared with one string.
		return titles.toString().trim();
	}

	@Test
	public void startShowsTitleBarOverBodyFilledFromServer() {
		MainActivity home = startHome();
		ViewGroup layout = content(home);
		// getCreatedFromResId tells which drawable resource a background was loaded from.
		assertEquals(R.drawable.bg_body, shadowOf(layout.getBackground()).getCreatedFromResId());
		View title = layout.getChildAt(0);
		assertNotNull(title.findViewById(R.id.home_persion));
		// Passes only if the app mapped TsouRescourse's bg_head_small to its own bg_header_small
		// resource.
		assertEquals(R.drawable.bg_header_small, shadowOf(title.getBackground()).getCreatedFromResId());
		MyGridView grid = (MyGridView) layout.getChildAt(1).findViewById(R.id.gv_normal);
		assertEquals(3, grid.getAdapter().getCount());
	}

	@Test
	public void twelveChannelsFillBothGridsAndTheBannerOpensChannels() {
		MainActivity home = startHome();
		MyGridView grid1 = (MyGridView) home.findViewById(R.id.gv_normal);
		MyGridView grid2 = (MyGridView) home.findViewById(R.id.gv_normal2);
		assertEquals(3, grid1.getNumColumns());
		assertEquals("新闻 政务 旅游", titles(grid1.getAdapter()));
		assertEquals("交通 教育 医疗 房产 招聘 天气 商城 便民", titles(grid2.getAdapter()));

		ADLayout ad = (ADLayout) home.findViewById(R.id.madLayout);
		ViewPager pager = (ViewPager) ad.getChildAt(0);
		assertEquals(3, pager.getAdapter().getCount());
		// The pager is child 0 of the banner and child 1 is the title, which must be hidden.
		assertEquals(View.GONE, ad.getChildAt(1).getVisibility());
		// The ADLayout constructor puts the dots at the bottom right, so this passes only if the
		// home body moved them to the bottom center.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				((FrameLayout.LayoutParams) ad.getADPointLayout().getLayoutParams()).gravity);
		assertEquals(R.drawable.bg_roll_coloum2, shadowOf(ad.getADPointLayout().getChildAt(0)
				.getBackground()).getCreatedFromResId());
		// Four seconds of looper time is exactly one auto-scroll period, moving the pager from
		// page 0 to page 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1, pager.getCurrentItem());

		// getView with a null convertView builds a fresh cell whose click listener opens the
		// second channel of the second grid.
		grid2.getAdapter().getView(1, null, grid2).performClick();
		assertOpened(home, "教育");
	}

	@Test
	public void nineChannelsGiveTheFirstTwoAndTheLastEight() {
		TsouConfig.APP_CID = "889";
		MainActivity home = startHome();
		MyGridView grid1 = (MyGridView) home.findViewById(R.id.gv_normal);
		assertEquals(2, grid1.getNumColumns());
		assertEquals("新闻 政务", titles(grid1.getAdapter()));
		assertEquals("政务 旅游 美食 交通 教育 医疗 房产 招聘",
				titles(((MyGridView) home.findViewById(R.id.gv_normal2)).getAdapter()));
		// With this app id the ad area must end up hidden, just as load hides its layout on a
		// failed or empty ad list.
		assertEquals(View.GONE, home.findViewById(R.id.madLayout).getVisibility());
	}

	@Test
	public void oneChannelFillsBothGrids() {
		TsouConfig.APP_CID = "101";
		MainActivity home = startHome();
		assertEquals("新闻", titles(((MyGridView) home.findViewById(R.id.gv_normal)).getAdapter()));
		assertEquals("新闻", titles(((MyGridView) home.findViewById(R.id.gv_normal2)).getAdapter()));
	}
}
