/*
 * initResource calls initDrawable, which points the shared TsouRescourse drawable slots at this
 * app's drawables. It sets MENU_BG to -1 instead of a resource id and takes bg_head_small from the
 * tsou.lib resources.
 */
package com.sylavik.config;

import com.sylavik.zhihuitianshui.ui.R;

import tsou.lib.config.TsouRescourse;

/**
 * 全局资源类,定义了一些静态常量.可为某一模块定制
 * 
 * */
public class AppResource {

	/**
	 * 初始化资源文件
	 */
	public static void initResource() {

		initDrawable();
	}

	private static void initDrawable() {
		TsouRescourse.drawable.MENU_BG = -1;
		TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG = R.drawable.fb_radiobutton_bg;
		TsouRescourse.drawable.bg_body=R.drawable.bg_body;
		TsouRescourse.drawable.bg_inbody=R.drawable.bg_inbody;
		TsouRescourse.drawable.bg_head_small = tsou.lib.R.drawable.bg_header_small;
	}
}
