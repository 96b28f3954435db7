/*
 * Holds the base server address that URLs are built from; the field is not final, and the tests
 * reassign it to their local server's port.
 */
package tsou.lib.config;

public class NetworkConstant {
	/** 服务器地址 */
	public static String SERVER = "http://localhost:8090/";

	public static String sPortServe() {
		return SERVER;
	}
}
