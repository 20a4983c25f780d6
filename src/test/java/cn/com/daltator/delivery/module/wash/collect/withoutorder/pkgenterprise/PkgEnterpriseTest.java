/*
 * Drives an enterprise package collection without an order, reached from the main grid's cell at
 * index 3, under Robolectric against StandIn. openOrder returns the order screen once its add
 * button is enabled. addClothes adds garments of the first clothes type through
 * PkgAddClothingActivity and hands the result back. One test fills in customer, area, bag and two
 * garments, pays, reads the collect code from the dialog and opens the record detail by that code.
 * The other checks that paying with no name, and adding past the bag's limit, are both refused.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import cn.com.daltator.delivery.common.SelectAddressByDepthActivity;
import cn.com.daltator.delivery.databinding.ActivityCreatePkgEnterpriseBinding;
import cn.com.daltator.delivery.databinding.ActivityPkgAddClothingBinding;
import cn.com.daltator.delivery.databinding.ItemPkgClothingInfoBinding;
import cn.com.daltator.delivery.module.wash.collect.ClothScanCodeActivity;
import cn.com.daltator.lib.qrcode.view.ScanView;

/** An enterprise's package collection without an order, from the main grid. */
@RunWith(RobolectricTestRunner.class)
public class PkgEnterpriseTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    private static CreatePkgEnterpriseOrderActivity openOrder() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Waits for more than three cells, then waits for the tap to start a screen before started
        // takes it.
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() > 3);
        row(grid, 3).performClick();
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        CreatePkgEnterpriseOrderActivity order = started(main, CreatePkgEnterpriseOrderActivity.class);
        StandIn.waitFor(() -> order.getBinding(ActivityCreatePkgEnterpriseBinding.class).btnAdd.isEnabled());
        return order;
    }

    /** Adds garments of the first clothes type, one a tap, and saves them into the order. */
    private static void addClothes(CreatePkgEnterpriseOrderActivity order, int taps) throws Exception {
        order.getBinding(ActivityCreatePkgEnterpriseBinding.class).btnAdd.performClick();
        PkgAddClothingActivity add = started(order, PkgAddClothingActivity.class);
        ActivityPkgAddClothingBinding clothes = add.getBinding(ActivityPkgAddClothingBinding.class);
        // The clothes list must show its two types before row 0 is bound and tapped.
        StandIn.waitFor(() -> clothes.clothingList.getAdapter() != null && clothes.clothingList.getAdapter().getItemCount() == 2);
        ItemPkgClothingInfoBinding shirt = DataBindingUtil.getBinding(row(clothes.clothingList, 0));
        for (int i = 0; i < taps; i++) {
            shirt.layoutClothingInfo.performClick();
        }
        clothes.save.performClick();
        giveResult(order, add);
    }

    @Test
    public void anOrderGoesFromTheMainGridToItsRecordDetail() throws Exception {
        CreatePkgEnterpriseOrderActivity order = openOrder();
        ActivityCreatePkgEnterpriseBinding b = order.getBinding(ActivityCreatePkgEnterpriseBinding.class);
        b.etName.setText("Luo Qi");
        b.etPhone.setText("13800000031");
        b.etAddress.setText("Block A, 1 Tech Road");
        b.tvProvinceCityCountry.performClick();
        SelectAddressByDepthActivity area = started(order, SelectAddressByDepthActivity.class);
        // The area picker goes three levels deep, and each level's first entry is picked. Clearing
        // the adapter makes the next wait hold until the following level's list is set, rather
        // than passing at once on the list just used.
        for (int level = 0; level < 3; level++) {
            ListView list = area.findViewById(R.id.list_area);
            StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            shadowOf(list).performItemClick(0);
            list.setAdapter(null);
        }
        giveResult(order, area);
        StandIn.waitFor(() -> b.tvProvinceCityCountry.getText().length() > 0);
        // Spaces are removed before comparing, so only the three picked names and their order are
        // checked.
        assertEquals("GuangdongGuangzhouTianhe", b.tvProvinceCityCountry.getText().toString().replace(" ", ""));

        order.findViewById(R.id.iv_collect_brcode).performClick();
        System.setProperty(ScanView.SCAN_CODE, "P20261207");
        giveResult(order, started(order, ClothScanCodeActivity.class));
        StandIn.waitFor(() -> "P20261207".equals(b.tvCollectBrcode.getText().toString()));
        addClothes(order, 2);

        order.findViewById(R.id.btn_pay).performClick();
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_code) != null);
        // The collect code is shown only in the dialog that paying opens, so it is read from there
        // and passed to PkgRecordDetailActivity.actionStart.
        String collectCode = ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_code)).getText().toString();

        PkgRecordDetailActivity.actionStart(order, collectCode);
        PkgRecordDetailActivity record = started(order, PkgRecordDetailActivity.class);
        TextView bag = record.findViewById(R.id.tv_collect_brcode);
        StandIn.waitFor(() -> bag.getText().length() > 0);
        assertEquals("P20261207", bag.getText().toString());
        // The record shows the scanned bag and two garments, one for each tap in addClothes.
        assertEquals("2", ((TextView) record.findViewById(R.id.tv_actual_count)).getText().toString());
    }

    @Test
    public void anEmptyNameAndTheActivitysLimitAreRefused() throws Exception {
        CreatePkgEnterpriseOrderActivity order = openOrder();
        // Paying before any name is entered is refused with a toast.
        order.findViewById(R.id.btn_pay).performClick();
        assertEquals("Enter the customer's name", ShadowToast.getTextOfLatestToast());

        // Four taps go past what the bag holds, so saving shows the full-bag toast, and tapping
        // add again afterwards shows the same toast.
        addClothes(order, 4);
        assertEquals("The bag is full", ShadowToast.getTextOfLatestToast());
        order.getBinding(ActivityCreatePkgEnterpriseBinding.class).btnAdd.performClick();
        assertEquals("The bag is full", ShadowToast.getTextOfLatestToast());
    }
}
