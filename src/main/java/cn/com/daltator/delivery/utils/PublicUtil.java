/*
 * Gathers helpers used across screens: toasts and a message dialog, launchers for the scanner and
 * web screens, price and path formatting, notification posting, and an empty-state view for a
 * RecyclerView. Overloads without a Context fall back to AppContext's application context. Most
 * methods hand straight over to other classes. setEmptyView is the exception: it leaves behind an
 * adapter observer that keeps toggling the added view for as long as the adapter lives.
 */
package cn.com.daltator.delivery.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.daltator.delivery.AppContext;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.common.WebViewActivity;
import cn.com.daltator.delivery.common.qrcode.X5ScanCodeActivity;
import cn.com.daltator.delivery.module.base.BaseScanCodeActivity;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.wash.collect.ClothScanCodeActivity;
import cn.com.daltator.delivery.ui.CommonEmptyView;

/**
 * Helpers that the screens and receivers share.
 */
public class PublicUtil {

    /**
     * True while the app has a task, so that its screens can be opened in it.
     */
    public static boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's own tasks, so the list is empty when the app has no
        // task.
        return !manager.getAppTasks().isEmpty();
    }

    /**
     * The version name without a suffix such as "-debug", or null when it can't be read.
     */
    public static String getAppVersionNoSuffix(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Keeps everything before the first hyphen or space; a name with neither is returned
            // whole.
            return name == null ? null : name.split("[- ]")[0];
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void showToast(Context context, String message) {
        // Short duration; showCustomToast differs only by using LENGTH_LONG.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String message) {
        // Uses the application context, so it works without an activity. Toasts still need a
        // thread with a Looper, normally the main thread.
        showToast(AppContext.getInstance(), message);
    }

    public static void showCustomToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastServerBusy(Context context) {
        showToast(context, context.getString(R.string.request_server_busy));
    }

    public static void showToastServerOvertime(Context context) {
        showToast(context, context.getString(R.string.request_server_overtime));
    }

    /**
     * Opens the clothes scanner; its button (btnText) answers with result code 4 for typing the
     * code by hand.
     */
    public static void openClothScan(Activity activity, String title, String btnText, int requestCode) {
        // A null fragment sends the result to the activity.
        openClothScan(activity, null, title, btnText, requestCode);
    }

    /**
     * As above, with the result going to the fragment when one is given.
     */
    public static void openClothScan(Activity activity, Fragment fragment, String title, String btnText, int requestCode) {
        ClothScanCodeActivity.actStart(activity, fragment, title, btnText, null, requestCode);
    }

    /**
     * Opens the scanner that hands the scanned code back as "result" (X5ScanCodeActivity).
     */
    public static void openXScanView(Activity activity, String title, String btnText, int requestCode) {
        BaseScanCodeActivity.actStart(activity, title, btnText, null, X5ScanCodeActivity.class, requestCode);
    }

    /**
     * Shows a pushed notification, with the number of unread messages as its count (the app
     * icon's badge).
     */
    public static void setMainAmount(Context context, int amount, android.app.Notification notification) {
        if (notification != null) {
            // The count is written onto the notification before posting. An id taken from the
            // current time makes each call post a new entry instead of replacing the last one.
            notification.number = amount;
            ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .notify((int) System.currentTimeMillis(), notification);
        }
    }

    /**
     * The file that a picture to upload is written to.
     */
    public static String getPhotoPath() {
        // The file name is always the same, so each new photo overwrites the previous one. The
        // cache directory may also be cleared by the system.
        return new java.io.File(AppContext.getInstance().getCacheDir(), "photo.jpg").getPath();
    }

    /**
     * A price in yuan with the yuan sign: 12.5 gives "¥12.50".
     */
    public static String getPriceFrom(double yuan) {
        // Locale.ROOT keeps '.' as the decimal separator even where the device locale uses a
        // comma.
        return String.format(java.util.Locale.ROOT, "¥%.2f", yuan);
    }

    /**
     * Opens a page of the web front end in the app's web page screen.
     */
    public static void openWebView(Context context, String url, String title) {
        WebViewActivity.actionStart(context, url, title);
    }

    /**
     * A message that stays until the user closes it.
     */
    public static void showMessage(Context context, String message) {
        // The OK button has no listener, so it only closes the dialog.
        new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.btn_ok, null).show();
    }

    public static void showToastServerBusy() {
        // Application-context variants for callers that hold no Context.
        showToastServerBusy(AppContext.getInstance());
    }

    public static void showToastServerOvertime() {
        showToastServerOvertime(AppContext.getInstance());
    }

    /**
     * The server's message of an answer that it refused.
     */
    public static void showErrorMsg(Context context, ResultBase result) {
        // Toasts whatever getResponseMsg returns; result must not be null.
        showToast(context, result.getResponseMsg());
    }

    /**
     * Whether a tap comes within interval milliseconds of the one before, as a double tap.
     */
    public static boolean isFastDoubleClick(int interval) {
        return cn.com.daltator.lib.utils.LibPublicUtil.isFastDoubleClick(interval);
    }

    /**
     * Shows text over the list while its adapter has no rows; a tap on it asks the listener to load
     * again. The list's parent holds the view, so the list keeps its place.
     */
    public static void setEmptyView(final RecyclerView list, String text, CommonEmptyView.EmptyListener listener) {
        // The empty view is built with the list's context, so it follows the screen's theme.
        final CommonEmptyView empty = new CommonEmptyView(list.getContext());
        empty.setContentText(text);
        empty.setEmptyListener(listener);
        // The list must already have a parent and an adapter, since both are read here. Each call
        // adds another empty view and another observer.
        ViewGroup parent = (ViewGroup) list.getParent();
        // Inserted right after the list among the parent's children, full width and wrap-content
        // height. Where it appears on screen depends on the parent's layout.
        parent.addView(empty, parent.indexOfChild(list) + 1, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Visible only when the adapter has no rows. For example, notifyDataSetChanged on
                // an empty list shows it, and inserting a row hides it again.
                empty.setVisibility(list.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Insert and remove notifications are routed to onChanged, so incremental updates
                // also toggle the view. Range-change and move notifications keep the defaults, as
                // they don't change the count.
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
        list.getAdapter().registerAdapterDataObserver(observer);
        // Run once now so the view matches the adapter before any change arrives.
        observer.onChanged();
    }
}
