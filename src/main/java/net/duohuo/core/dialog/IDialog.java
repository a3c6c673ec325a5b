/*
 * Makes and shows two-button alert dialogs and short toasts; both buttons report through one
 * callback with the button's which value.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/** The app's confirm dialogs and toasts; reached through Ioc.get(IDialog.class). */
public class IDialog {

	public AlertDialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
		// Uses the default cancel and ok labels.
		return showDialog(context, title, msg, "取消", "确定", callBack);
	}

	/** Shows the dialog and returns it. */
	public AlertDialog showDialog(Context context, String title, String msg, String cancel, String ok, final DialogCallBack callBack) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// With a null callback, either button just closes the dialog.
				if (callBack != null) {
					callBack.onClick(which);
				}
			}
		};
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
				.setNegativeButton(cancel, listener).setPositiveButton(ok, listener).create();
		// Shown before it is returned, so the caller can dismiss it at once.
		dialog.show();
		return dialog;
	}

	public void showToastShort(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
