package tsou.lib.config;

/**
 * 可由应用定制的资源, 由 AppResource 赋值
 */
public class TsouRescourse {

	public static class drawable {
		public static int MENU_BG, NEEDS_RADIO_BUTTON_BG, bg_body, bg_inbody, bg_head_small;
	}
}
