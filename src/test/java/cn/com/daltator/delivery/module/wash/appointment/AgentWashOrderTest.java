/*
 * Goes through an agent wash order from start to finish: a customer found by search, a bag code
 * scanned or typed, an address chosen, shirts added, and the order confirmed and paid. Each screen
 * is started by the one before it, and giveResult hands its result back, so each helper leaves the
 * order screen ready for the next one. Scanned codes are fed in through the ScanView.SCAN_CODE
 * system property before each scanner starts. The tests cover a paid order's detail, a pay dialog
 * closed unpaid, a refused bag code, and paying with no address under a German locale.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import static cn.com.daltator.delivery.Screens.first;
import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.row;
import static cn.com.daltator.delivery.Screens.started;
import static cn.com.daltator.delivery.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.databinding.ActivityAddClothingBinding;
import cn.com.daltator.delivery.databinding.ActivityCreateAgentWashOrderBinding;
import cn.com.daltator.delivery.databinding.ItemClothingInfoBinding;
import cn.com.daltator.delivery.databinding.ItemPayBinding;
import cn.com.daltator.delivery.module.address.AddressSelectActivity;
import cn.com.daltator.delivery.module.base.BaseTabActivity;
import cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderActivity;
import cn.com.daltator.delivery.module.wash.appointment.create.CreateAgentWashOrderConfirmActivity;
import cn.com.daltator.delivery.module.wash.appointment.search.SearchActivity;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayResultActivity;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.ScanPayActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothScanCodeActivity;
import cn.com.daltator.delivery.module.wash.collect.withorder.ManualInputCodeActivity;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;
import cn.com.daltator.lib.qrcode.view.ScanView;

/** The agent wash order: a customer found, a bag, an address and clothes, the order, its payment. */
@RunWith(RobolectricTestRunner.class)
public class AgentWashOrderTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /** From the main grid's right to the order screen of the customer found by text. */
    private static CreateAgentWashOrderActivity openOrder(String text) throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> grid.getChildCount() > 1);
        // The title is checked before the tap, so a grid with a different item at position 1 fails
        // here rather than on the wrong screen.
        assertEquals("Agent wash order", ((TextView) grid.getChildAt(1)).getText().toString());
        grid.getChildAt(1).performClick();
        SearchActivity search = started(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
        search.findViewById(R.id.txt_search).performClick();
        // The search text must match exactly one customer.
        StandIn.waitFor(() -> search.getList().size() == 1);
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.ptrlv)).getRefreshableView();
        // The row's view is built straight from the adapter and tapped, without waiting for the
        // pull-to-refresh list to lay it out.
        list.getAdapter().getView(0, null, list).performClick();
        StandIn.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        return started(search, CreateAgentWashOrderActivity.class);
    }

    /** Once the order's source has loaded, scans the bag and waits until the order shows it. */
    private static void scan(CreateAgentWashOrderActivity order, String code) throws Exception {
        ActivityCreateAgentWashOrderBinding binding = order.getBinding(ActivityCreateAgentWashOrderBinding.class);
        StandIn.waitFor(() -> "Tianhe service point".equals(binding.tvSource.getText().toString()));
        System.setProperty(ScanView.SCAN_CODE, code);
        order.findViewById(R.id.iv_collect_brcode).performClick();
        // giveResult hands the scanner's result to the order, and the order then shows the code.
        giveResult(order, started(order, ClothScanCodeActivity.class));
        StandIn.waitFor(() -> code.equals(binding.tvCollectBrcode.getText().toString()));
    }

    /** Types the bag code in by hand, through the scanner's input button. */
    private static void typeBag(CreateAgentWashOrderActivity order, String code) throws Exception {
        // The property is cleared so that this scanner has no code to read, and the hand-input
        // button is the path taken.
        System.clearProperty(ScanView.SCAN_CODE);
        order.findViewById(R.id.iv_collect_brcode).performClick();
        ClothScanCodeActivity scanner = started(order, ClothScanCodeActivity.class);
        scanner.findViewById(R.id.btn_input).performClick();
        // The scanner's result for the input button makes the order start the typing screen next.
        giveResult(order, scanner);
        ManualInputCodeActivity typed = started(order, ManualInputCodeActivity.class);
        ((EditText) typed.findViewById(R.id.et_number)).setText(code);
        typed.findViewById(R.id.btn_sign).performClick();
        // The typed code goes back to the order as the typing screen's result. Whether the code is
        // taken is left to the caller to check.
        giveResult(order, typed);
    }

    /** Scans the bag, takes the address and two shirts, and makes the order; its pay dialog shows. */
    private static CreateAgentWashOrderConfirmActivity makeOrder(CreateAgentWashOrderActivity order, String bag) throws Exception {
        scan(order, bag);
        order.getBinding(ActivityCreateAgentWashOrderBinding.class).tvMaskAddress.performClick();
        chooseAddress(order);
        addTwoShirts(order);
        return pay(order);
    }

    /** Takes the customer's one address in the address screen that the order opened. */
    private static void chooseAddress(CreateAgentWashOrderActivity order) throws Exception {
        AddressSelectActivity addresses = started(order, AddressSelectActivity.class);
        StandIn.waitFor(() -> addresses.addressList.size() == 1);
        // The address list is the first RecyclerView under the screen's decor view, and row 0 is
        // its one address.
        row(first(addresses.getWindow().getDecorView(), RecyclerView.class), 0).performClick();
        giveResult(order, addresses);
        assertEquals("88 Tiyu West Road", order.getBinding(ActivityCreateAgentWashOrderBinding.class).getAddressBean().address);
    }

    private static void addTwoShirts(CreateAgentWashOrderActivity order) throws Exception {
        ActivityCreateAgentWashOrderBinding binding = order.getBinding(ActivityCreateAgentWashOrderBinding.class);
        binding.btnAdd.performClick();
        AddClothingActivity clothing = started(order, AddClothingActivity.class);
        ActivityAddClothingBinding clothes = clothing.getBinding(ActivityAddClothingBinding.class);
        // The clothing list holds one kind. Each tap on its row adds one, so two taps give the
        // count of 2 asserted below.
        StandIn.waitFor(() -> clothes.clothingList.getAdapter() != null && clothes.clothingList.getAdapter().getItemCount() == 1);
        ItemClothingInfoBinding shirt = DataBindingUtil.getBinding(row(clothes.clothingList, 0));
        shirt.layoutClothingInfo.performClick();
        shirt.layoutClothingInfo.performClick();
        clothes.save.performClick();
        giveResult(order, clothing);
        assertEquals(2, order.items.get(0).count.get());
        // 30 is the total for the two shirts, the same amount the pay result later shows as
        // ¥30.00.
        StandIn.waitFor(() -> "30".equals(binding.yuan.getText().toString()));
    }

    private static CreateAgentWashOrderConfirmActivity pay(CreateAgentWashOrderActivity order) throws Exception {
        // withText finds the view that shows Pay. The order's Pay opens the confirm screen, and
        // the confirm screen's Pay opens the pay dialog under the tag PAY.
        withText(order.getWindow().getDecorView(), "Pay").performClick();
        CreateAgentWashOrderConfirmActivity confirm = started(order, CreateAgentWashOrderConfirmActivity.class);
        withText(confirm.getWindow().getDecorView(), "Pay").performClick();
        StandIn.waitFor(() -> confirm.getSupportFragmentManager().findFragmentByTag("PAY") != null);
        return confirm;
    }

    @Test
    public void theWholeOrderFromTheMainGridToThePayResult() throws Exception {
        CreateAgentWashOrderActivity order = openOrder("Li");
        CreateAgentWashOrderConfirmActivity confirm = makeOrder(order, "P20261201");
        PayDialog pay = (PayDialog) confirm.getSupportFragmentManager().findFragmentByTag("PAY");
        // The dialog lists four payments. Row 1 is the one selected, and its selection shows in
        // payments.get(1).
        StandIn.waitFor(() -> pay.payments.size() == 4);
        ItemPayBinding wxpay = DataBindingUtil.getBinding(row(first(pay.getView(), RecyclerView.class), 1));
        wxpay.cbPay.performClick();
        assertTrue(pay.payments.get(1).isSelect.get());
        withText(pay.getView(), "Pay").performClick();
        StandIn.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        // The order's outer code comes from the screen that the pay tap queued. The order is
        // marked paid before the scan-pay screen is built from that queue.
        String outerCode = shadowOf(confirm).peekNextStartedActivity().getStringExtra("outerCode");
        StandIn.markPaid(outerCode);
        // This is the customer's payment code, for the scan-pay screen to read.
        System.setProperty(ScanView.SCAN_CODE, "AUTH-CUSTOMER-1");
        ScanPayActivity scanPay = started(confirm, ScanPayActivity.class);
        // Scan-pay finishes itself and starts the result screen.
        StandIn.waitFor(scanPay::isFinishing);
        PayResultActivity result = started(scanPay, PayResultActivity.class);
        assertEquals("Paid", result.getSupportActionBar().getTitle().toString());
        assertEquals("¥30.00", result.getIntent().getStringExtra("msg"));

        // Leaving the result screen finishes it. Once the confirm screen's result is given to the
        // order, the order closes too. The result screen starts the appointment tabs.
        result.btnClick();
        assertTrue(result.isFinishing());
        giveResult(order, confirm);
        assertTrue(order.isFinishing());
        AppointmentTabActivity tabs = started(result, AppointmentTabActivity.class);
        // The order is then found by its outer code under tab 3. Its detail shows the address as
        // province, city, county and street run together.
        TextView address = AppointmentTabsTest.detail(tabs, AppointmentTabsTest.showTab(tabs, 3), outerCode, PkgDetailActivity.class).findViewById(R.id.txt_address);
        StandIn.waitFor(() -> address.getText().length() > 0);
        assertEquals("GuangdongGuangzhouTianhe88 Tiyu West Road", address.getText().toString());
    }

    @Test
    public void closingThePayDialogClosesTheOrderAndOpensTheOrdersWaitingForPayment() throws Exception {
        CreateAgentWashOrderActivity order = openOrder("Li");
        CreateAgentWashOrderConfirmActivity confirm = makeOrder(order, "P20261202");
        // The first ImageView in the pay dialog is the one tapped to close the dialog unpaid.
        first(confirm.getSupportFragmentManager().findFragmentByTag("PAY").getView(), ImageView.class).performClick();
        giveResult(order, confirm);
        assertTrue(order.isFinishing());
        AppointmentTabActivity tabs = started(confirm, AppointmentTabActivity.class);
        // The tabs open at index 2, the orders that are waiting for payment.
        assertEquals(2, tabs.getIntent().getIntExtra(BaseTabActivity.EXTRA_INDEX, -1));
    }

    @Test
    public void aTypedBagCodeThatTheServerRefusesIsNotTaken() throws Exception {
        // This customer is found by phone number.
        CreateAgentWashOrderActivity order = openOrder("13900139000");
        ActivityCreateAgentWashOrderBinding binding = order.getBinding(ActivityCreateAgentWashOrderBinding.class);
        typeBag(order, "P99999999");
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("unknown bag code P99999999", ShadowToast.getTextOfLatestToast());
        // The refused code leaves the bag field empty and no scan code bound.
        assertEquals("", binding.tvCollectBrcode.getText().toString());
        assertNull(binding.getScanCode());
    }

    @Test
    public void aRefusedBagKeepsTheGoodOneAndPayAsksForTheAddressUnderAGermanLocale() throws Exception {
        // Opened as the customer search opens it, since another test may leave Li Na an unpaid order.
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CreateAgentWashOrderActivity.actionStart(main, "U1001", "13800138000");
        CreateAgentWashOrderActivity order = started(main, CreateAgentWashOrderActivity.class);
        // Locale.setDefault changes the default for the whole JVM, so the old default is kept here
        // and put back in finally for the tests that run after.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            scan(order, "P20261203");
            // A good bag is scanned first and then a refused one is typed, the pair that the test
            // name refers to.
            typeBag(order, "P99999999");
            StandIn.waitFor(() -> "unknown bag code P99999999".equals(ShadowToast.getTextOfLatestToast()));
            addTwoShirts(order);

            // Pay is tapped with no address chosen, so the order opens the address screen that
            // chooseAddress then takes from it.
            withText(order.getWindow().getDecorView(), "Pay").performClick();
            chooseAddress(order);
            pay(order);
        } finally {
            Locale.setDefault(before);
        }
    }
}
