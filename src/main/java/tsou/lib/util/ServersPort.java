/*
 * Builds server endpoint URLs by appending a path and a query to NetworkConstant's base. The user
 * id and the app id are read at call time, so later changes apply to the next URL.
 */
package tsou.lib.util;

import tsou.lib.base.AppShareData;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.TsouConfig;

/**
 * 服务器接口地址
 */
public class ServersPort {

	private static final ServersPort sInstance = new ServersPort();

	public static ServersPort getInstance() {
		return sInstance;
	}

	public String User_Json() {
		return NetworkConstant.sPortServe() + "User_Json?id=" + AppShareData.userId;
	}

	public String Channel_Json() {
		return NetworkConstant.sPortServe() + "Channel_Json?cid=" + TsouConfig.APP_CID;
	}

	/**
	 * A null cid falls back to the app's own APP_CID.
	 */
	public String Ad_Json(String cid) {
		return NetworkConstant.sPortServe() + "Ad_Json?cid="
				+ (cid == null ? TsouConfig.APP_CID : cid);
	}
}
