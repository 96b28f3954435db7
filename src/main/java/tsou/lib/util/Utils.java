/*
 * Closes the shared loading dialog if it is showing and clears the reference, so a second call
 * does nothing.
 */
package tsou.lib.util;

import android.app.Dialog;

public class Utils {

	private static Dialog sLoadingDialog;

	/** 关闭加载对话框 */
	public static void onfinishDialog() {
		if (sLoadingDialog != null && sLoadingDialog.isShowing()) {
			sLoadingDialog.dismiss();
		}
		sLoadingDialog = null;
	}
}
