/*
 * Builds the app's alert dialogs and overlay panels. The five-argument getCommonDialog fills in a
 * cancel button and hands over to the seven-argument one, which showPermissionSettingDialog also
 * uses. Both getCommonDialog overloads return the builder unshown, so callers can add to it before
 * calling show(). showDiscountInfoDetailDialog puts a DetailDialogView in a translucent
 * full-screen Dialog. darkenBackground changes the calling activity's window alpha and is meant to
 * be called again with 1 when the pop-up closes.
 */
package cn.com.daltator.delivery.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.DetailDialogView;

/**
 * The app's common dialogs.
 */
public class DialogUtil {

    /**
     * A title and message with up to two buttons; a button whose text is null is left out.
     */
    public static AlertDialog.Builder getCommonDialog(Context context, String title, String message,
                                                      String negativeText, String positiveText,
                                                      DialogInterface.OnClickListener negativeListener,
                                                      DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        // A null text leaves that button out altogether, so with both texts null the dialog has no
        // buttons and closes only by back or an outside tap.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        return builder;
    }

    /**
     * A question that the positive button confirms; the cancel button closes it.
     */
    public static AlertDialog.Builder getCommonDialog(Context context, String title, String message,
                                                      String positiveText, DialogInterface.OnClickListener positiveListener) {
        // The cancel button gets a null listener. AlertDialog dismisses itself on any button tap,
        // so cancel only closes the dialog.
        return getCommonDialog(context, title, message, context.getString(R.string.btn_cancel), positiveText, null, positiveListener);
    }

    /**
     * Asks to open the system settings after a permission was refused for good.
     */
    public static void showPermissionSettingDialog(Context context, DialogInterface.OnClickListener settingListener,
                                                   DialogInterface.OnClickListener cancelListener) {
        // The null title gives a dialog with no title line. Unlike getCommonDialog, this method
        // shows the dialog itself instead of returning the builder.
        getCommonDialog(context, null, context.getString(R.string.permission_setting_msg),
                context.getString(R.string.btn_cancel), context.getString(R.string.permission_setting_btn),
                cancelListener, settingListener).show();
    }

    /**
     * The discounts of an order, as a panel over the screen that its close button takes away.
     */
    public static void showDiscountInfoDetailDialog(Context context, String title, List<DetailDialogView.DataAdapter> data) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        DetailDialogView view = new DetailDialogView(context);
        view.setTitle(title);
        view.setData(data);
        // The close listener is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE after dismissing.
        view.setOnCloseListener(v -> {
            dialog.dismiss();
            return kotlin.Unit.INSTANCE;
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Dims the activity's window behind a pop-up to alpha (1 undoes it).
     */
    public static void darkenBackground(float alpha, Context context) {
        // Only an Activity owns a window that can be changed; any other context is ignored without
        // notice.
        if (context instanceof android.app.Activity) {
            android.view.Window window = ((android.app.Activity) context).getWindow();
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            // The changed attributes take effect only when written back with setAttributes. For
            // example, 0.5 leaves the whole window half transparent until a later call with 1.
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }
}
