/*
 * Receives which button closed an IDialog dialog.
 */
package net.duohuo.core.dialog;

public interface DialogCallBack {

	/** which: DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). */
	void onClick(int which);
}
