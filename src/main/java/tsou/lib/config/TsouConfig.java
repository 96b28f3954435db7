/*
 * Holds the framework's switches, sizes, enum choices and view classes as public static fields.
 * The app's configuration writes them at startup, and the views read them. Fields without an
 * initializer hold false, 0 or null until something assigns them.
 */
package tsou.lib.config;

import tsou.lib.view.BaseView;

/**
 * 框架的配置项, 由应用的 AppConfig 赋值
 */
public class TsouConfig {

	public enum Category {
		NORMAL
	}

	public enum HomePart {
		AD, GRID, LIST, MENU, PAGER
	}

	public enum BottomType {
		HOME, OTHER, PERSEONAL, MORE
	}

	/**
	 * APP_CID goes into the channel URL, and into the ad URL when no cid is given; the tests
	 * change it to get different server data.
	 */
	public static Category APP_CATEGORY;
	public static String APP_CID, APP_SHARE_URL_INDENT;
	/**
	 * Among these flags, MainActivity reads HOME_HAS_TITLE_BAR to decide whether to add a title
	 * view, and HomeGridAdapter reads GRID_HAS_TITLE to show or hide cell titles.
	 */
	public static boolean BOOT_NEED_SPLASH, BOOT_NEED_GUIDE, BOOT_HAS_MULTI_SPLASH,
			HOME_IS_WEATHER_FIXED, HOME_HAS_WEATHER, HOME_HAS_TITLE_BAR, HOME_INCLUDE_SEARCH,
			HOME_HAS_BOTTOM_TAB, HOME_HAS_EXTRA_TOP, TAB_HAS_TOP, AD_HAS_TITLE, AD_AUTO_SCROLL,
			HOME_WEATHER_CLICKEABLE, PAGER_IS_SHOW_POINT, METRO_HAS_TEXT_SHOW, GRID_HAS_TITLE,
			LISTVIEW_HAS_BG_INCLUDE_ICON, LISTVIEW_HAS_DIFFERENT_BG, LISTVIEW_HAS_DIVIDER,
			MULTI_GRID, IS_UPDATE, BLOG_HAS_SEND;
	public static int BOOT_SPLASH_TIME, BOOT_SPLASH_MULTI_NUM, TAB_WIDTH, TAB_HEIGHT,
			AD_POINTS_POSITION, PAGER_COUNT, HORIZONTAL_NUM, HORIZONTAL_MARGIN,
			VERTICAL_SHOW_TYPE, GRID_COLUMN, GRID_WIDTH, GRID_HEIGHT, GRID_DATA_START,
			GRID_DATA_END, AD_SIZE;
	public static HomePart[] HOME_DEFINED_TYPE, USER_TYPE_NEED_TO_SCROLL;
	public static BottomType[] TAB_BOTTOM_TYPE;
	public static BottomType TAB_DEFAULT_CHECKED;
	public static String[] LISTVIEW_HAS_DIFFERENT_BG_TYPE_ARRAY, LIST_HAS_DIVIDER_TYPE_ARRAY;
	public static int[] SPECIAL_POS_ARRAY, MULTI_GRID_COLUMN, MULTI_GRID_WIDTH,
			MULTI_GRID_HEIGHT, MULTI_GRID_START, MULTI_GRID_END,
			MULTI_GRID_HORIZONTAL_SPACING_ARRAY, MULTI_GRID_VERTICAL_SPACING_ARRAY;
	public static float[] MULTI_GRID_TOTAL_SCALE;
	// 首页的顶部控件和主体控件, 由 MainActivity 用 Context 构造
	public static Class<? extends BaseView> VIEW_MAIN_TITLE, VIEW_OTHER;

	/**
	 * The fields from here on have initializers, so they already hold these values before any
	 * configuration code runs.
	 */
	public static boolean AD_COMPATIBLE = true;
	public static boolean AD_HAS_POINTS = true;
	public static boolean AD_NAV_ABLE = false;
	public static HomePart PAGER_SHOW_TYPE = HomePart.GRID;

	// HomeGridAdapter2: 列数与单元格宽高比
	public static int GRID_COLUMN2 = 4;
	public static int GRID_WIDTH2 = 160;
	public static int GRID_HEIGHT2 = 143;
	// HomeGridAdapter3
	public static int GRID_COLUMN3 = 2;
	public static int GRID_WIDTH3 = 3;
	public static int GRID_HEIGHT3 = 4;
}
