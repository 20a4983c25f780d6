/*
 * View helpers: dp-to-px conversion, visibility for views that may be null, sizing a ListView to
 * its content, phone links and screen size. It also holds toast and error wrappers that go through
 * PublicUtil with the application context.
 */
package cn.com.daltator.delivery.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.daltator.delivery.AppContext;
import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * View measures and visibility, and notices for the pickers that have no screen of their own.
 */
public class ViewUtil {

    public static int dp2px(int dp) {
        // Uses the system resources' density rather than a Context's; 10 dp at density 3.0 gives
        // 30 px, rounded to the nearest pixel.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Sets the visibility of a view that may be absent (null).
     */
    public static void setViewVisibility(View view, int visibility) {
        // A null view is ignored, so callers can pass optional views without checking.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Makes a list inside a scrolling screen as tall as all its rows and dividers.
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh (convertView null) and measured with no width or height
            // limit.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers come only between rows: 3 rows of 100 px with a 2 px divider give 304. An empty
        // adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    public static void toast(String message) {
        PublicUtil.showToast(message);
    }

    public static void toastBusy() {
        PublicUtil.showToastServerBusy();
    }

    public static void toastOvertime() {
        PublicUtil.showToastServerOvertime();
    }

    public static void showErrorMsg(ResultBase result) {
        PublicUtil.showErrorMsg(AppContext.getInstance(), result);
    }

    /**
     * Shows a phone number in the link colour; a tap opens the dialler with it.
     */
    public static void textPhoneLink(TextView phone, int color) {
        phone.setTextColor(color);
        // The number is read at tap time, so later text changes are used. ACTION_DIAL only fills
        // in the dialler and does not place the call.
        phone.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText()))));
    }

    public static int getScreenWidth(Context context) {
        // In pixels, from the context's display metrics for the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
