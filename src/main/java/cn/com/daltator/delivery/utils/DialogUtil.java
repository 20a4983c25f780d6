package cn.com.daltator.delivery.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.com.daltator.delivery.R;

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
        return getCommonDialog(context, title, message, context.getString(R.string.btn_cancel), positiveText, null, positiveListener);
    }

    /**
     * Asks to open the system settings after a permission was refused for good.
     */
    public static void showPermissionSettingDialog(Context context, DialogInterface.OnClickListener settingListener,
                                                   DialogInterface.OnClickListener cancelListener) {
        getCommonDialog(context, null, context.getString(R.string.permission_setting_msg),
                context.getString(R.string.btn_cancel), context.getString(R.string.permission_setting_btn),
                cancelListener, settingListener).show();
    }
}
