/*
 * Toast and progress-dialog helpers; the one static progressDialog lets code elsewhere close a
 * dialog that another part opened.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息
 */
public class MessageUtils {

	private static ProgressDialog progressDialog;

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showProgressMessage(Context context, String message) {
		progressDialog = ProgressDialog.show(context, null, message);
	}

	public static void closeProgressMessage() {
		// Calling this with no dialog open does nothing, and clearing the field makes a second
		// call harmless.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

}
