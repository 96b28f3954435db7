package tsou.lib.base;

public class AppShareData {
	/** 登录用户的 id, 未登录为 "" */
	public static String userId = "";
}
