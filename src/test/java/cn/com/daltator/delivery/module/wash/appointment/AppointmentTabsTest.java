/*
 * Drives the appointment screens from the main grid under Robolectric against StandIn. openTabs
 * logs in and taps the grid's first cell. showTab selects a tab by index and returns its fragment
 * once its list has loaded, and detail taps one appointment's row and returns the screen that tap
 * starts. The tests check which seeded appointment each of the five tabs lists, that a failed scan
 * payment leaves an order waiting for payment, and that a cancelled package order leaves the
 * waiting tab and appears in tab 4 with a cancel log line.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import static cn.com.daltator.delivery.Screens.first;
import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static cn.com.daltator.delivery.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.app.api.model.wash.appointment.AppointmentListBean;
import cn.com.daltator.delivery.databinding.ItemPayBinding;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayResultActivity;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.ScanPayActivity;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;
import cn.com.daltator.lib.qrcode.view.ScanView;

/** The appointment tabs from the main grid, and a package order's detail: paid or cancelled. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTabsTest {

    /**
     * Runs once for the whole class before any test; each test still logs in again through
     * openTabs.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * MainActivity is built through setup and visible, and the grid is waited on until it has laid
     * out a child, because getChildAt(0) is null before that; the appointment tabs sit in the
     * first cell.
     */
    private static AppointmentTabActivity openTabs() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        return started(main, AppointmentTabActivity.class);
    }

    static AppointmentFragment showTab(AppointmentTabActivity tabs, int index) throws Exception {
        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(index).performClick();
        // Tabs are found by the tag "tab" plus their index, so index 2 finds "tab2"; the wait
        // assumes the tab lists at least one appointment.
        AppointmentFragment tab = (AppointmentFragment) tabs.getSupportFragmentManager().findFragmentByTag("tab" + index);
        StandIn.waitFor(() -> !tab.getList().isEmpty());
        return tab;
    }

    /**
     * Scans the fragment's loaded list for the appointment code; an empty list gives false.
     */
    private static boolean lists(AppointmentFragment tab, String code) {
        for (AppointmentListBean bean : tab.getList()) {
            if (code.equals(bean.getAppointmentCode())) {
                return true;
            }
        }
        return false;
    }

    /** Taps the row of the appointment in the tab and shows the screen that it opens. */
    static <T extends Activity> T detail(AppointmentTabActivity tabs, AppointmentFragment tab, String code, Class<T> screen) {
        // Row i of the list view is taken to be entry i of the fragment's list. Each row view is
        // built fresh from the adapter with no recycled view. A code listed twice is tapped twice,
        // and a code not listed taps nothing before started is asked for the screen.
        ListView list = ((PullToRefreshListView) tab.getView().findViewById(R.id.ptrlv)).getRefreshableView();
        for (int i = 0; i < tab.getList().size(); i++) {
            if (code.equals(tab.getList().get(i).getAppointmentCode())) {
                list.getAdapter().getView(i, null, list).performClick();
            }
        }
        return started(tabs, screen);
    }

    @Test
    public void eachStateUnderItsTabWithTheTabsCount() throws Exception {
        AppointmentTabActivity tabs = openTabs();
        // Holds one seeded code per tab index. Index 4 is the history tab, whose fragment is an
        // AppointmentHistoryFragment; the other tabs use a plain AppointmentFragment.
        String[] seeded = {"AP2026120101", "AP2026120102", "AP2026120103", "AP2026120104", "AP2026113001"};
        LinearLayout titles = tabs.findViewById(R.id.layout_tabs);
        for (int i = seeded.length - 1; i >= 0; i--) {
            AppointmentFragment tab = showTab(tabs, i);
            assertEquals(i == 4 ? AppointmentHistoryFragment.class : AppointmentFragment.class, tab.getClass());
            assertTrue(seeded[i], lists(tab, seeded[i]));
            String title = ((TextView) titles.getChildAt(i)).getText().toString();
            // The title must end in a space and the size of the loaded list, so a tab listing 3
            // appointments needs a title ending in " 3".
            assertTrue(title, title.endsWith(" " + tab.getList().size()));
        }
    }

    @Test
    public void anUnpaidAnswerLeavesTheOrderWaitingForPayment() throws Exception {
        AppointmentTabActivity tabs = openTabs();
        PkgDetailActivity detail = detail(tabs, showTab(tabs, 2), "AP2026120103", PkgDetailActivity.class);
        TextView status = detail.findViewById(R.id.txt_status);
        StandIn.waitFor(() -> "Waiting for payment".equals(status.getText().toString()));
        // The address parts are joined with no separator between them.
        assertEquals("GuangdongGuangzhouTianheLinhe1 Huacheng Road", ((TextView) detail.findViewById(R.id.txt_address)).getText().toString());
        detail.findViewById(R.id.tv_pay).performClick();
        StandIn.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("PAY") != null);
        PayDialog pay = (PayDialog) detail.getSupportFragmentManager().findFragmentByTag("PAY");
        // The pay dialog is found by its tag "PAY" and waited on until all four payment methods
        // have loaded. Only then is the row at index 2 checked and Pay tapped, and that tap must
        // start another screen.
        StandIn.waitFor(() -> pay.payments.size() == 4);
        ItemPayBinding alipay = DataBindingUtil.getBinding(row(first(pay.getView(), RecyclerView.class), 2));
        alipay.cbPay.performClick();
        withText(pay.getView(), "Pay").performClick();
        StandIn.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        // The scanner reads its code from this system property, so it is set before
        // ScanPayActivity starts; nothing here clears it afterwards.
        System.setProperty(ScanView.SCAN_CODE, "AUTH-CUSTOMER-2");
        ScanPayActivity scanPay = started(detail, ScanPayActivity.class);
        StandIn.waitFor(() -> shadowOf(scanPay).peekNextStartedActivity() != null);
        PayResultActivity result = started(scanPay, PayResultActivity.class);
        assertEquals("Payment failed", result.getSupportActionBar().getTitle().toString());
        assertEquals("the payment was not made", result.getIntent().getStringExtra("msg"));

        // A second PkgDetailActivity is built from the same intent, and its status is read only
        // once it has been filled in. The status shown therefore comes from this new screen, not
        // from the first one.
        PkgDetailActivity again = Robolectric.buildActivity(PkgDetailActivity.class, detail.getIntent()).setup().get();
        TextView statusAgain = again.findViewById(R.id.txt_status);
        StandIn.waitFor(() -> statusAgain.getText().length() > 0);
        assertEquals("Waiting for payment", statusAgain.getText().toString());
    }

    @Test
    public void aPackageOrderIsCancelledFromItsDetail() throws Exception {
        AppointmentTabActivity tabs = openTabs();
        AppointmentFragment waiting = showTab(tabs, 2);
        PkgDetailActivity detail = detail(tabs, waiting, "AP2026120105", PkgDetailActivity.class);
        View bottom = detail.findViewById(R.id.fl_bottom);
        StandIn.waitFor(() -> bottom.getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_cancel).performClick();
        // Cancelling asks for confirmation in an AlertDialog; its positive button carries the
        // cancel through, and the detail screen then finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(detail::isFinishing);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // The detail's result is handed back to the tab screen, after which the waiting tab must
        // stop listing the order.
        giveResult(tabs, detail);
        StandIn.waitFor(() -> !lists(waiting, "AP2026120105"));
        // From the history tab, the cancelled order opens a PkgAppointmentDetailActivity rather
        // than a PkgDetailActivity. Its log begins with the service point, the phone number and
        // the cancelled state.
        PkgAppointmentDetailActivity record = detail(tabs, showTab(tabs, 4), "AP2026120105", PkgAppointmentDetailActivity.class);
        TextView log = record.findViewById(R.id.txt_log);
        StandIn.waitFor(() -> log.getText().length() > 0);
        assertTrue(log.getText().toString(), log.getText().toString().startsWith("Tianhe service point,13900000001,cancelled\n"));
    }
}
