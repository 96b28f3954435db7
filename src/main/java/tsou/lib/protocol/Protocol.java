/*
 * Fetches a URL with HTTP GET through one lazily created shared instance and returns the body as
 * UTF-8 text. It returns null on any failure.
 */
package tsou.lib.protocol;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 访问服务器
 */
public class Protocol {

	private static Protocol sInstance;

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized Protocol getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new Protocol();
		}
		return sInstance;
	}

	/** HTTP GET, 返回 UTF-8 文本, 失败返回 null */
	public String getHttpGep(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				// Any status other than 200 returns null without reading the body.
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				// Copies the stream in 4 KB chunks until read returns -1 at end of stream.
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				// Runs on the normal return and on the early null return alike, so the connection
				// is always released.
				conn.disconnect();
			}
		} catch (Exception e) {
			// Malformed URLs, IO errors and an unsupported charset all end here as null.
			return null;
		}
	}

	public String getJsonData(String url) {
		return getHttpGep(url);
	}
}
