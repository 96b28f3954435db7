/*
 * Null-safe string equality: two nulls are equal, and null never equals a non-null string.
 */
package tsou.lib.util;

public class HelpClass {

	public static boolean isEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
