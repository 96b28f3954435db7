/*
 * Assigns this app's values to the static settings inherited from TsouConfig, all inside
 * initConstants, so only code that reads them after that call sees these values. Assignments run
 * top to bottom, and a setting assigned twice keeps its later value.
 */
package com.sylavik.config;

import android.view.Gravity;

import com.sylavik.widget.MainHomeTitleView;
import com.sylavik.widget.OtherView;

import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;

/***
 * 这个类是主要是来给配置类赋值，里面的配置的选项含义请详见当前包名底下tsou.lib.config.TsouConfig.java 里的注释
 * **/

public class AppConfig extends TsouConfig {
	
	public static void initConstants() {
		//=======================================================//
		//请对普通客户只修改这部分
		APP_CATEGORY = Category.NORMAL;
		BOOT_NEED_SPLASH = true;
		BOOT_SPLASH_TIME = 4000;
		BOOT_NEED_GUIDE = false;
		// The home page is built from these parts, here an ad part followed by a grid part.
		HOME_DEFINED_TYPE = new HomePart[] { HomePart.AD, HomePart.GRID };
		// Four bottom tabs, and TAB_DEFAULT_CHECKED further down picks HOME, which is one of them.
		TAB_BOTTOM_TYPE = new BottomType[] { BottomType.HOME,
				BottomType.OTHER, BottomType.PERSEONAL, BottomType.MORE };

		APP_CID = "2007";
		APP_SHARE_URL_INDENT="YzGOB8";
		//=======================================================//
		
		/************************************************************
		 *********  详细的配置文件可参考 TsouConfig.java  **************
		 ***********************************************************/

		BOOT_HAS_MULTI_SPLASH = false;
		BOOT_SPLASH_MULTI_NUM = 3;
		// This assigns BOOT_SPLASH_TIME a second time and overwrites the first assignment, so both
		// places must change together for a new splash time to take effect.
		BOOT_SPLASH_TIME = 4000;

		HOME_IS_WEATHER_FIXED = false;
		HOME_HAS_WEATHER = false;
		HOME_HAS_TITLE_BAR = true;
		HOME_INCLUDE_SEARCH = false;

		HOME_HAS_BOTTOM_TAB = true;
		HOME_HAS_EXTRA_TOP = false;
		TAB_HAS_TOP = false;
		TAB_DEFAULT_CHECKED = BottomType.HOME;

		TAB_WIDTH = 160;
		TAB_HEIGHT = 96;
		AD_HAS_TITLE = false;
		// 底部水平居中
		AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		AD_AUTO_SCROLL = true;
		// 首页天气
		HOME_HAS_WEATHER = false; //是否有天气  
		HOME_WEATHER_CLICKEABLE = false; //天气是否能点击
		PAGER_IS_SHOW_POINT = false; //是否显示页数
		PAGER_COUNT = 6; //当界面有分页的时候，分页的控件显示规则，如果是1，页数控件会显示多页，如果是页数递减1页
		HORIZONTAL_NUM = 4; //首页水平滚动时候显示水平控件的个数
		HORIZONTAL_MARGIN = 5; //水平滚动的时候，控件中间的间隔
		VERTICAL_SHOW_TYPE = 2;
		METRO_HAS_TEXT_SHOW = false; //首页某个单控件内容是否是一个String
		
		// GridView or MultiGridView
		GRID_HAS_TITLE = false;
		GRID_COLUMN = 4;
		GRID_WIDTH = 160;
		GRID_HEIGHT = 143;
		GRID_DATA_START = 0; // 数据区域起点
		GRID_DATA_END = -1; // 数据区域终点，以长度值为标准，不存在的话，取负数

		// LiseView
		LISTVIEW_HAS_BG_INCLUDE_ICON = false;
		LISTVIEW_HAS_DIFFERENT_BG = false;
		LISTVIEW_HAS_DIFFERENT_BG_TYPE_ARRAY = null;
		LISTVIEW_HAS_DIVIDER = true;
		// Holds a single element with the default value 0.
		SPECIAL_POS_ARRAY = new int[1];

		// AdLayout
		AD_SIZE = 5;

		// MultiGridView
		MULTI_GRID = false;
		// MULTI_GRID is false, and these empty arrays keep every per-grid setting non-null while
		// holding no entries.
		MULTI_GRID_COLUMN = new int[] {};
		MULTI_GRID_WIDTH = new int[] {};
		MULTI_GRID_HEIGHT = new int[] {};
		MULTI_GRID_START = new int[] {};
		MULTI_GRID_END = new int[] {};
		MULTI_GRID_TOTAL_SCALE = new float[] {};
		MULTI_GRID_HORIZONTAL_SPACING_ARRAY = new int[] {};
		MULTI_GRID_VERTICAL_SPACING_ARRAY = new int[] {};
		
		// A class object rather than an instance is configured here, and OtherView and
		// MainHomeTitleView each take only a Context in their constructor.
		VIEW_OTHER = OtherView.class;
		
		IS_UPDATE = true;
		
		LIST_HAS_DIVIDER_TYPE_ARRAY = new String[] { TypeConstant.COMPANY };
		
		//顶部控件
		VIEW_MAIN_TITLE = MainHomeTitleView.class;
		
		BLOG_HAS_SEND=true;
	}
}
