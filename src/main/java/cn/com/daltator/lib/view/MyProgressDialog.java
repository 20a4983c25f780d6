/*
 * Shows a progress dialog the user can't cancel, with wrappers for showing it and for closing it
 * only when it is open.
 */
package cn.com.daltator.lib.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A waiting box without text, shown while a request runs.
 */
public class MyProgressDialog extends ProgressDialog {

	public MyProgressDialog(Context context) {
		super(context);
		// The back key and outside taps don't close it, so code has to close it through
		// dismissProgress or dismiss.
		setCancelable(false);
	}

	public void showProgress() {
		show();
	}

	public void dismissProgress() {
		// Repeated or early dismiss calls do nothing.
		if (isShowing()) {
			dismiss();
		}
	}
}
