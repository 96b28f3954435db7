/*
 * Swaps the home body for PagerView_Ex1 or PagerView_Ex2 through TsouConfig.VIEW_OTHER. It then
 * checks how the channels are cut into grid pages, the page dots, cell size and image, and how
 * priced items show and open.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

import tsou.lib.R;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.view.PagerView_Ex1;
import tsou.lib.view.PagerView_Ex2;
import tsou.widget.MyGridView;

public class PagerViewTest extends AppTest {

	private static int background(ViewGroup dots, int i) {
		// Returns the resource id of the drawable set as the background of the i-th dot.
		return shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
	}

	/** The page's grid, found among the pages that the pager holds now. */
	private static MyGridView page(ViewPager pager, String firstTitle) {
		// A ViewPager holds only the current page and its neighbours as children, so the search
		// fails with the title when that page is not loaded.
		for (int i = 0; i < pager.getChildCount(); i++) {
			MyGridView grid = (MyGridView) pager.getChildAt(i);
			if (((TsouBean) grid.getAdapter().getItem(0)).getTitle().equals(firstTitle)) {
				return grid;
			}
		}
		throw new AssertionError(firstTitle);
	}

	@Test
	public void pagerViewEx1PagesTheChannelsFourToAPage() {
		// Set before startHome, because MainActivity reads VIEW_OTHER while the activity is being
		// built.
		TsouConfig.VIEW_OTHER = PagerView_Ex1.class;
		MainActivity home = startHome();
		ViewPager pager = (ViewPager) home.findViewById(R.id.vPager);
		ViewGroup dots = (ViewGroup) home.findViewById(R.id.ll);
		// With the default app id the channels fill three pages, and one dot is added per page.
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		assertEquals(R.drawable.bg_roll_coloum2, background(dots, 0));
		assertEquals(R.drawable.bg_roll_coloum, background(dots, 2));
		assertEquals(4, page(pager, "新闻").getAdapter().getCount());

		// Jumping without a smooth scroll, then idling, lets the page listener move the highlight
		// to the last dot.
		pager.setCurrentItem(2, false);
		idle();
		assertEquals(R.drawable.bg_roll_coloum, background(dots, 0));
		assertEquals(R.drawable.bg_roll_coloum2, background(dots, 2));
		MyGridView last = page(pager, "招聘");
		assertEquals(4, last.getAdapter().getCount());
		// The tap goes to the cell's image, not to the whole cell.
		last.getAdapter().getView(1, null, last).findViewById(R.id.item_image).performClick();
		assertOpened(home, "天气");
	}

	@Test
	public void pagerViewEx2PagesTooAndApp889HasOneMoreCell() {
		TsouConfig.VIEW_OTHER = PagerView_Ex2.class;
		TsouConfig.APP_CID = "889";
		MainActivity home = startHome();
		ViewPager pager = (ViewPager) home.findViewById(R.id.vPager);
		assertEquals(3, pager.getAdapter().getCount());
		MyGridView first = page(pager, "新闻");
		// With app id 889 the first page holds five cells.
		assertEquals(5, first.getAdapter().getCount());
		ImageView image = (ImageView) first.getAdapter().getView(4, null, first)
				.findViewById(R.id.item_image);
		// Example: with sWidth 480 and GRID_COLUMN2 4, the image must be 480 / 4 = 120 pixels
		// wide.
		assertEquals(StaticConstant.sWidth / TsouConfig.GRID_COLUMN2, image.getLayoutParams().width);
		// The fifth cell shows a drawable bundled with the app rather than a downloaded logo.
		assertEquals(R.drawable.classify8, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void pricedItemsShowPricesAndOpenAsGroup() {
		TsouConfig.VIEW_OTHER = PagerView_Ex1.class;
		MainActivity home = startHome();
		// A new body replaces the content so that priced beans can be fed to it directly,
		// bypassing the server.
		PagerView_Ex1 body = new PagerView_Ex1(home);
		home.setContentView(body.getView());
		AsyncResult<ImageListBean> result = new AsyncResult<ImageListBean>();
		// Gson's fromJson reads leniently, so single-quoted JSON parses, and the requested element
		// type makes these ImageListBean objects with both prices.
		result.list = new Gson().fromJson("[{'id':'p1','title':'花牛苹果','logo':'img/c.png',"
				+ "'type':'goods','price1':'38','price2':'56'}]",
				new TypeToken<List<ImageListBean>>() {
				}.getType());
		body.setData(result);
		idle();
		MyGridView grid = page((ViewPager) body.getView().findViewById(R.id.vPager), "花牛苹果");
		View cell = grid.getAdapter().getView(0, null, grid);
		assertEquals("￥38", ((TextView) cell.findViewById(R.id.item_price1)).getText().toString());
		TextView price2 = (TextView) cell.findViewById(R.id.item_price2);
		assertEquals("56", price2.getText().toString());
		// The original price must be shown struck through.
		assertTrue((price2.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		cell.findViewById(R.id.item_image).performClick();
		// The opened bean's type must be GROUP rather than the "goods" it was parsed with.
		assertEquals(TypeConstant.GROUP, assertOpened(home, "花牛苹果").getType());
	}
}
