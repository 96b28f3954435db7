package tsou.lib.config;

import tsou.widget.XImageView;

public class StaticConstant {
	/** 屏幕宽度(像素), 由 MainActivity 设置 */
	public static int sWidth;
	public static XImageView currentImageLogo;
}
