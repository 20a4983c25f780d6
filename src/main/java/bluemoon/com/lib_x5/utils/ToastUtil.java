/*
 * Shows short toasts from plain text or from a string resource.
 */
package bluemoon.com.lib_x5.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A short notice on the screen.
 */
public class ToastUtil {

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * message is a string resource id, resolved through the context and then shown as text.
     */
    public static void toast(Context context, int message) {
        toast(context, context.getString(message));
    }
}
