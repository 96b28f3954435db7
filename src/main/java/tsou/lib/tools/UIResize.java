/*
 * Sizes a view proportionally to the screen width stored in StaticConstant.
 */
package tsou.lib.tools;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.config.StaticConstant;

public class UIResize {

	/** 按 640 像素宽的设计稿, 以屏幕宽度等比设置控件的宽高 */
	public static void setRelativeResizeUINew3(View view, int w, int h) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Example: w 160 on a 480-pixel screen gives 160 * 480 / 640 = 120; multiplying before
		// dividing keeps integer precision.
		params.width = w * StaticConstant.sWidth / 640;
		params.height = h * StaticConstant.sWidth / 640;
		view.setLayoutParams(params);
	}
}
