/*
 * Robolectric tests of the dispatch screens, opened from the sixth cell of MainActivity's grid
 * after StandIn.login. awaiting reads the first tab's fragment and its list data to build the row
 * of a waiting order, and designate and search drive the receiver search screen. The first test
 * designates one order from two receiver screens opened at once, then filters the history tab to
 * today and expects only that order.
 */
package cn.com.daltator.delivery.module.wash.dispatch;

import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static cn.com.daltator.delivery.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.app.api.model.dispatch.DispatchOrderData;
import cn.com.daltator.delivery.app.api.model.dispatch.DispatchRecordData;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

/**
 * Dispatch: an order designated to a receiver (a second screen for it then closes) and found in
 * the history by date; a detail; a vain search.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    private static DispatchMainActivity openDispatch() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The cell's label is checked before the click, so a different sixth cell fails here
        // rather than later.
        StandIn.waitFor(() -> grid.getChildCount() > 5);
        assertEquals("Dispatch", ((TextView) grid.getChildAt(5)).getText().toString());
        grid.getChildAt(5).performClick();
        return started(main, DispatchMainActivity.class);
    }

    /** The row of the waiting order with the code, as the tab's list makes it. */
    private static View awaiting(DispatchMainActivity tabs, String code) throws Exception {
        // The first tab's fragment is found under the tag tab0.
        DispatchAwaitFragment await = (DispatchAwaitFragment) tabs.getSupportFragmentManager().findFragmentByTag("tab0");
        StandIn.waitFor(() -> !await.getList().isEmpty());
        ListView list = ((PullToRefreshListView) await.getView().findViewById(R.id.ptrlv)).getRefreshableView();
        List<DispatchOrderData> orders = await.getList();
        // The row's position is taken from the fragment's list, so this relies on the adapter
        // showing that list in the same order; an order that is missing from it fails with an
        // AssertionError.
        for (int i = 0; i < orders.size(); i++) {
            if (code.equals(orders.get(i).getOrderCode())) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        throw new AssertionError(code + " is not waiting");
    }

    private static void search(DesignateActivity designate, String text) {
        EditText input = designate.findViewById(R.id.edt_input);
        input.setText(text);
        // Sending IME_ACTION_SEARCH acts like the keyboard's search key, and that starts the
        // search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Picks the one receiver that the name finds and confirms; the screen then closes. */
    private static void designate(DesignateActivity designate, String name) throws Exception {
        search(designate, name);
        RecyclerView found = designate.findViewById(R.id.recycler);
        // The name must match exactly one receiver.
        StandIn.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        // In this dialog the negative button confirms the designation; the screen finishing shows
        // that it went through.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StandIn.waitFor(designate::isFinishing);
    }

    private static void pickToday() {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, as updateDate expects, so the values pass straight
        // through.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anOrderIsDesignatedAndThenFoundInTheHistoryByDate() throws Exception {
        DispatchMainActivity tabs = openDispatch();
        View waiting = awaiting(tabs, "WO20261201001");
        // Two taps start two designate screens; the second one is handled later, as late.
        waiting.findViewById(R.id.btn_designate).performClick();
        waiting.findViewById(R.id.btn_designate).performClick();
        DesignateActivity designate = started(tabs, DesignateActivity.class);
        DesignateActivity late = started(tabs, DesignateActivity.class);
        designate(designate, "Huang Jun");
        assertEquals("指派成功！", ShadowToast.getTextOfLatestToast());
        giveResult(tabs, designate);
        // The second screen designates the same order after the first has succeeded, and it still
        // finishes with RESULT_OK.
        designate(late, "Huang Jun");
        assertEquals(Activity.RESULT_OK, shadowOf(late).getResultCode());

        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(1).performClick();
        DispatchHistoryFragment history = (DispatchHistoryFragment) tabs.getSupportFragmentManager().findFragmentByTag("tab1");
        // At least two history records must load before filtering, so a count of one afterwards
        // shows the filter removed some.
        StandIn.waitFor(() -> history.getList().size() >= 2);
        withText(tabs.getWindow().getDecorView(), "Filter").performClick();
        LinearLayout filter = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.getChildAt(0).performClick();
        pickToday();
        // Item 0 sets the start date and item 1 the end date; both are today, which keeps only
        // today's designation.
        filter.getChildAt(1).performClick();
        pickToday();
        withText(filter, "OK").performClick();
        StandIn.waitFor(() -> history.getList().size() == 1);
        DispatchRecordData today = history.getList().get(0);
        assertEquals("WO20261201001", today.getOrderCode());
    }

    @Test
    public void aDetailShowsTheFieldsOfItsOrder() throws Exception {
        DispatchMainActivity tabs = openDispatch();
        View row = awaiting(tabs, "WO20261201002");
        TextView tag = row.findViewById(R.id.txt_tag);
        // The appointment tag must be visible for this order.
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("[Appointment]", tag.getText().toString());
        row.findViewById(R.id.cl_main).performClick();
        DispatchDetailsActivity detail = started(tabs, DispatchDetailsActivity.class);
        LinearLayout sections = detail.findViewById(R.id.layout_parent);
        StandIn.waitFor(() -> sections.getChildCount() > 0);
        View root = detail.getWindow().getDecorView();
        assertNotNull(withText(root, "Order: AP20261201002"));
        assertNotNull(withText(root, "Customer: Wang Wei  13900139000"));
        assertNotNull(withText(root, "Address: GuangdongGuangzhouYuexiuBeijing"));
        assertNotNull(withText(root, "Appointment: 2025-12-15 14:00-18:00"));
    }

    @Test
    public void aSearchThatFindsNobodySaysSo() throws Exception {
        DispatchMainActivity tabs = openDispatch();
        awaiting(tabs, "WO20261201002").findViewById(R.id.btn_designate).performClick();
        DesignateActivity designate = started(tabs, DesignateActivity.class);
        // A name with no match shows the toast and leaves the receiver list empty.
        search(designate, "Nobody");
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("无相关数据！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) designate.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
