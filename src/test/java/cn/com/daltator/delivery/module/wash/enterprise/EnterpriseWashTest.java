/*
 * Drives the enterprise wash screens under Robolectric. One test goes from the main grid's fifth
 * cell into the tab screen, opens the first open order, raises one item's count on the clothing
 * screen, confirms, and expects the order screen to finish. The other test searches employees by
 * name and checks the page state. Each screen is reached by tapping, then taking the activity it
 * started with Screens.started, and results are handed back with Screens.giveResult, so taps and
 * hand-offs must keep their order. StandIn.start runs once for the class, and each test calls
 * StandIn.login itself.
 */
package cn.com.daltator.delivery.module.wash.enterprise;

import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static cn.com.daltator.delivery.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.databinding.ActivityAddClothingBinding;
import cn.com.daltator.delivery.databinding.ItemClothingInfoBinding;
import cn.com.daltator.delivery.module.wash.enterprise.createorder.AddClothingActivity;
import cn.com.daltator.delivery.module.wash.enterprise.createorder.EnterpriseAddClothesActivity;
import cn.com.daltator.delivery.module.wash.enterprise.createorder.EnterpriseConfirmOrderActivity;
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.SearchUserActivity;
import cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate.PageStateLayout;
import cn.com.daltator.delivery.ui.CommonSearchView;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

/** Enterprise wash: an order's clothes changed and confirmed, and the employee search. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseWashTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void anOrdersClothesAreChangedAndConfirmedFromTheMainGrid() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The fifth cell is read at index 4, so at least five children must be laid out before the
        // text check and the tap.
        StandIn.waitFor(() -> grid.getChildCount() > 4);
        assertEquals("Enterprise wash", ((TextView) grid.getChildAt(4)).getText().toString());
        grid.getChildAt(4).performClick();
        EnterpriseWashTabActivity tabs = started(main, EnterpriseWashTabActivity.class);
        // Tab fragments are found by the tag "tab" plus their index, so the first tab is "tab0".
        EnterpriseFragment open = (EnterpriseFragment) tabs.getSupportFragmentManager().findFragmentByTag("tab0");
        StandIn.waitFor(() -> !open.getList().isEmpty());
        assertEquals("EO2026121001", open.getList().get(0).outerCode);
        ListView list = ((PullToRefreshListView) open.getView().findViewById(R.id.ptrlv)).getRefreshableView();
        // The adapter builds a fresh row for position 0, and clicking it runs whatever click
        // handling the adapter put on that row view.
        list.getAdapter().getView(0, null, list).performClick();

        EnterpriseAddClothesActivity order = started(tabs, EnterpriseAddClothesActivity.class);
        // The order starts with exactly one item, and that item's count is the one checked after
        // the clothing screen returns.
        StandIn.waitFor(() -> order.getItems().size() == 1);
        withText(order.getWindow().getDecorView(), "Add clothes").performClick();
        AddClothingActivity clothing = started(order, AddClothingActivity.class);
        ActivityAddClothingBinding clothes = clothing.getBinding(ActivityAddClothingBinding.class);
        StandIn.waitFor(() -> clothes.clothingList.getAdapter() != null && clothes.clothingList.getAdapter().getItemCount() == 1);
        ItemClothingInfoBinding shirt = DataBindingUtil.getBinding(row(clothes.clothingList, 0));
        // One tap on the shirt row followed by save is expected to leave the first item's count at
        // 2 once the result is back.
        shirt.layoutClothingInfo.performClick();
        clothes.save.performClick();
        // The count is read only after the clothing screen's result has been handed back to the
        // order screen.
        giveResult(order, clothing);
        assertEquals(2, order.getItems().get(0).count.get());

        withText(order.getWindow().getDecorView(), "Confirm").performClick();
        // Screens.started reads the activity the order screen started, so the test first waits
        // until one has been started.
        StandIn.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        EnterpriseConfirmOrderActivity confirm = started(order, EnterpriseConfirmOrderActivity.class);
        ListView confirmed = confirm.findViewById(R.id.lv_clothes);
        // Two lines are expected, and index 1 holds the shirt line with its price.
        StandIn.waitFor(() -> confirmed.getAdapter() != null && confirmed.getAdapter().getCount() == 2);
        assertEquals("Shirt wash  ¥15.00", confirmed.getAdapter().getItem(1));
        confirm.findViewById(R.id.btn_deduction_affirm_screen_bottom).performClick();
        // The order screen must be finishing once the confirm screen's result is handed back to
        // it.
        giveResult(order, confirm);
        assertTrue(order.isFinishing());
    }

    @Test
    public void anEmployeeIsFoundByNameInTheSameEnterpriseAndAnotherIsNot() throws Exception {
        StandIn.login();
        // The search screen is built straight from an intent that carries the employee code under
        // EMPLOYEE_CODE_KEY, not reached through the main grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchUserActivity.class)
                .putExtra(SearchUserActivity.EMPLOYEE_CODE_KEY, "E2001");
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, intent).setup().visible().get();
        CommonSearchView box = search.findViewById(R.id.search_view);
        box.searchEdittext.setText("Sun");
        withText(box, "Search").performClick();
        // Two matches for "Sun" must leave the page state at CONTENT.
        StandIn.waitFor(() -> search.getMDatas().size() == 2);
        assertEquals(PageStateLayout.Status.CONTENT, search.state.getCurrentStatus());

        // The same screen and search box are reused, so the state has to move from CONTENT to
        // EMPTY when the name has no match.
        box.searchEdittext.setText("Zhou");
        withText(box, "Search").performClick();
        StandIn.waitFor(() -> search.state.getCurrentStatus() == PageStateLayout.Status.EMPTY);
    }
}
