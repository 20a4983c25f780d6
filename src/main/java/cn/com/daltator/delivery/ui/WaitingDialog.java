/*
 * Sets the message and whether the back key cancels the dialog.
 */
package cn.com.daltator.delivery.ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait box shown while a request is under way.
 */
public class WaitingDialog extends ProgressDialog {

    public WaitingDialog(Context context, CharSequence message, boolean cancelable) {
        super(context);
        setMessage(message);
        setCancelable(cancelable);
        // A touch outside the box never closes it, even when cancelable is true.
        setCanceledOnTouchOutside(false);
    }
}
