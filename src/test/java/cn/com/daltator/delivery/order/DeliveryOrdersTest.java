/*
 * Robolectric tests of the delivery order tabs, opened from the seventh cell of MainActivity's
 * grid. tick switches to a tab, waits for its list and ticks one order's checkbox. The test then
 * presses the tab screen's action button and confirms the dialog that follows, and
 * clickAndAwaitMessage waits for the reply dialog. One order is taken through the accept, booking,
 * delivery and signing tabs into the history; other tests cover a return with a picked photo,
 * dialogs across a recreate, two cancels in a row, and an expired login token.
 */
package cn.com.daltator.delivery.order;

import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.entity.OrderJsonResult;
import cn.com.daltator.delivery.module.order.OrdersTabActivity;
import cn.com.daltator.delivery.ui.HandWritingView;

/**
 * Delivery orders from the main grid: through every list to the history, a return, the booking
 * tab's dialogs over a turn of the phone and two cancels at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrdersTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    private static OrdersTabActivity openOrders() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The grid must hold at least seven items before row 6 is clicked.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() > 6);
        row(grid, 6).performClick();
        OrdersTabActivity tabs = started(main, OrdersTabActivity.class);
        View first = tabs.getSupportFragmentManager().findFragmentByTag("tab0").getView();
        // The first tab counts as loaded when its list has an adapter or its empty view is shown,
        // so either outcome ends the wait.
        StandIn.waitFor(() -> ((ListView) first.findViewById(R.id.listview_orders)).getAdapter() != null
                || first.findViewById(R.id.orders_empty).getVisibility() == View.VISIBLE);
        return tabs;
    }

    /** The tab's list once it shows the order, with that order's row ticked. */
    private static ListView tick(OrdersTabActivity tabs, int tab, int list, String dispatchId) throws Exception {
        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(tab).performClick();
        // Each tab's fragment is found under "tab" followed by its index, for example "tab3" for
        // the fourth tab.
        Fragment fragment = tabs.getSupportFragmentManager().findFragmentByTag("tab" + tab);
        // The view can still be null just after the tab switch, so both the view and the list
        // adapter are checked.
        StandIn.waitFor(() -> fragment.getView() != null && ((ListView) fragment.getView().findViewById(list)).getAdapter() != null);
        ListView orders = fragment.getView().findViewById(list);
        // The tab screen's action buttons then act on the ticked order.
        orderRow(orders, dispatchId).findViewById(R.id.checkbox_select).performClick();
        return orders;
    }

    /** The row of the order in the list, made by the list's adapter. */
    private static View orderRow(ListView orders, String dispatchId) {
        for (int i = 0; i < orders.getAdapter().getCount(); i++) {
            // getView with no recycled view builds a new row for each position until it reaches
            // the one showing the dispatch id.
            View row = orders.getAdapter().getView(i, null, orders);
            if (dispatchId.equals(((android.widget.TextView) row.findViewById(R.id.txt_dispatchId)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(dispatchId + " is not listed");
    }

    /** The position of the order among the list adapter's items. */
    private static int positionOf(ListView orders, String dispatchId) {
        int position = 0;
        // Steps through the adapter's items until one has the dispatch id; the order must be in
        // the list.
        while (!dispatchId.equals(((OrderJsonResult.OrderResponse) orders.getAdapter().getItem(position)).getDispatchId())) {
            position++;
        }
        return position;
    }

    /** Taps the button, then waits for the message that tells how the change went. */
    private static void clickAndAwaitMessage(View button) throws Exception {
        // Recording the latest dialog before the click lets the wait tell a newly shown
        // AlertDialog from one that was already there.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anOrderIsAcceptedBookedDeliveredSignedAndInTheHistory() throws Exception {
        OrdersTabActivity tabs = openOrders();
        tick(tabs, 0, R.id.listview_orders, "DS9001");
        tabs.findViewById(R.id.receiving_orders_action).performClick();
        StandIn.waitFor(() -> true);
        // Accepting asks for confirmation first, and the message shown after its positive button
        // ends the step.
        clickAndAwaitMessage(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        orderRow(tick(tabs, 1, R.id.listview_address, "DS9001"), "DS9001").findViewById(R.id.storehouse_layout).performClick();
        // The storehouse dialog lives in the framework fragment manager, not the support one,
        // under the tag dialog, and its view may appear later than the fragment.
        StandIn.waitFor(() -> tabs.getFragmentManager().findFragmentByTag("dialog") != null
                && tabs.getFragmentManager().findFragmentByTag("dialog").getView() != null);
        View storehouses = tabs.getFragmentManager().findFragmentByTag("dialog").getView();
        ((ListView) storehouses.findViewById(R.id.listview_warehouse)).performItemClick(null, 0, 0);
        assertEquals("1 Tianhe Road", ((android.widget.TextView) storehouses.findViewById(R.id.address)).getText().toString());
        storehouses.findViewById(R.id.dialog_cancle).performClick();
        tabs.findViewById(R.id.appointment_action).performClick();
        StandIn.waitFor(() -> true);
        Dialog booking = ShadowDialog.getLatestDialog();
        // Adding a day through Calendar rolls over the end of a month, so the last day of a month
        // gives the first of the next; the booked date is therefore after today.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The booking dialog's custom area holds a row whose first item picks the date and whose
        // second picks the time.
        LinearLayout choices = (LinearLayout) ((android.view.ViewGroup) booking.findViewById(android.R.id.custom)).getChildAt(0);
        choices.getChildAt(0).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        day.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> true);
        choices.getChildAt(1).performClick();
        TimePickerDialog hour = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set to 10:00.
        hour.updateTime(10, 0);
        hour.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> true);
        clickAndAwaitMessage(((AlertDialog) booking).getButton(AlertDialog.BUTTON_POSITIVE));

        tick(tabs, 2, R.id.listview_address, "DS9001");
        tabs.findViewById(R.id.delivery_action).performClick();
        StandIn.waitFor(() -> true);
        // The delivery dialog is confirmed through its own OK view, not an AlertDialog button.
        clickAndAwaitMessage(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));

        tick(tabs, 3, R.id.listview_address, "DS9001");
        tabs.findViewById(R.id.receipt_action).performClick();
        StandIn.waitFor(() -> true);
        HandWritingView pad = ShadowDialog.getLatestDialog().findViewById(R.id.handwriteview);
        long now = SystemClock.uptimeMillis();
        // A down event and a move event draw a stroke on the signature pad before OK is tapped.
        pad.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        clickAndAwaitMessage(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));

        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(4).performClick();
        Fragment history = tabs.getSupportFragmentManager().findFragmentByTag("tab4");
        StandIn.waitFor(() -> {
            ListView list = history.getView() == null ? null : history.getView().findViewById(R.id.listview_history);
            // The history must show two entries once this order is signed.
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() == 2;
        });
    }

    @Test
    public void aDeliveredOrderIsReturnedWithItsPhoto() throws Exception {
        OrdersTabActivity tabs = openOrders();
        ListView orders = tick(tabs, 3, R.id.listview_address, "DS7001");
        int position = positionOf(orders, "DS7001");
        // The long-click listener is called directly with the item's position, so no row view is
        // passed.
        orders.getOnItemLongClickListener().onItemLongClick(orders, null, position, position);
        // The first item of the long-click menu opens the return screen.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        StandIn.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        ReturnOrChangeOrderActivity back = started(tabs, ReturnOrChangeOrderActivity.class);

        back.findViewById(R.id.return_img).performClick();
        // Item 1 of the image menu picks from the gallery with ACTION_PICK.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(back).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // An 8 by 8 pixel PNG written to the cache directory is handed back as the picked image,
        // through a file URI.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(back).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        back.findViewById(R.id.dialog_ok).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        giveResult(tabs, back);
        // The order's return state becomes "0" once the return is saved and its result has reached
        // the tab screen.
        StandIn.waitFor(() -> "0".equals(((OrderJsonResult.OrderResponse) orders.getAdapter().getItem(position)).getReturnState()));
        orders.getOnItemLongClickListener().onItemLongClick(orders, null, position, position);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // After the return, the same menu item opens a dialog tagged dialog instead of starting
        // the return screen.
        StandIn.waitFor(() -> tabs.getFragmentManager().findFragmentByTag("dialog") != null);
    }

    @Test
    public void aTurnOfThePhoneClosesTheStorehouseDialogAndKeepsTheBookingOne() throws Exception {
        OrdersTabActivity opened = openOrders();
        // A second tab screen, built from the first one's intent, is the one recreated through its
        // ActivityController.
        ActivityController<OrdersTabActivity> turning = Robolectric.buildActivity(OrdersTabActivity.class, opened.getIntent()).setup().visible();
        orderRow(tick(turning.get(), 1, R.id.listview_address, "DS9003"), "DS9003").findViewById(R.id.storehouse_layout).performClick();
        StandIn.waitFor(() -> turning.get().getFragmentManager().findFragmentByTag("dialog") != null);
        // recreate destroys and rebuilds the activity as a configuration change does; afterwards
        // the storehouse dialog is no longer in the framework fragment manager.
        turning.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turning.get().getFragmentManager().findFragmentByTag("dialog"));

        tick(turning.get(), 1, R.id.listview_address, "DS9003");
        turning.get().findViewById(R.id.appointment_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        turning.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The booking dialog is a support DialogFragment; it is back after the recreate, and its
        // buttons still work.
        AlertDialog booking = (AlertDialog) ((DialogFragment) turning.get().getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        booking.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With no date chosen, the positive button is refused with this toast.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoCancelsAtOnceTakeOffTheirOwnOrders() throws Exception {
        OrdersTabActivity tabs = openOrders();
        // A phone has other apps: the tab looks up the installed apps by the row's position.
        for (int i = 0; i < 5; i++) {
            String app = "com.example.app" + i;
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app;
            shadowOf(tabs.getPackageManager()).installPackage(info);
        }
        ListView orders = tick(tabs, 1, R.id.listview_address, "DS9004");
        for (String dispatchId : new String[]{"DS9004", "DS9005"}) {
            // Each order's position is looked up again just before its own long click.
            int position = positionOf(orders, dispatchId);
            orders.getOnItemLongClickListener().onItemLongClick(orders, null, position, position);
            // The first menu item cancels the order; both cancels are started before either has
            // finished.
            ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        }
        // Once both cancels have taken effect, one order is left, and it must be DS9003 rather
        // than either cancelled order.
        StandIn.waitFor(() -> orders.getAdapter().getCount() == 1);
        assertEquals("DS9003", ((OrderJsonResult.OrderResponse) orders.getAdapter().getItem(0)).getDispatchId());
    }

    @Test
    public void anExpiredTokenTakesTheUserBackToLogin() throws Exception {
        OrdersTabActivity tabs = openOrders();
        // The next request, sent when tab 1 opens, carries this token; the test expects an alert
        // whose positive button starts LoginActivity.
        cn.com.daltator.delivery.common.ClientStateManager.setLoginToken("expired");
        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(1).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertEquals(cn.com.daltator.delivery.account.LoginActivity.class.getName(),
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
