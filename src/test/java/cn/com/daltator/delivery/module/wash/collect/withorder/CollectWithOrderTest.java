/*
 * Robolectric tests that open the collect screens from MainActivity's grid after StandIn.login and
 * walk through them as a user would: scanning an order, booking garments or a package, committing,
 * and reading the result back in the records tab and the detail screens. A scan is given by
 * setting the ScanView.SCAN_CODE system property and handing the scanner screen's result back to
 * the screen that started it. openRecord links the booking tests to the record screens by finding
 * a row by the code it shows. StandIn.start runs once for the class, before any test.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.started;
import static cn.com.daltator.delivery.Screens.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.Screens;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.module.wash.collect.ClothScanCodeActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothesDetailActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothingPic;
import cn.com.daltator.delivery.module.wash.collect.ClothingRecordDetailActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothingRecordDetailNewActivity;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;
import cn.com.daltator.lib.qrcode.view.ScanView;
import cn.com.valnelor.lib_picture.BMPictureSelectActivity;
import cn.com.valnelor.lib_picture.PictureTest;

/** Collecting clothes with an order, from the main grid's collect right. */
@RunWith(RobolectricTestRunner.class)
public class CollectWithOrderTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * Row 2 of the main grid opens the collect tab screen; the wait keeps the click from coming
     * before the grid's adapter holds that row.
     */
    private static WithOrderCollectTabActivity openCollect() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() > 2);
        Screens.row(grid, 2).performClick();
        return started(main, WithOrderCollectTabActivity.class);
    }

    /** Scans the code in the scanner that from started, and hands the scan back. */
    private static void scan(Activity from, String code) throws Exception {
        // The code is set before the scanner's result is handed back, so the screen that started
        // the scanner receives this code.
        System.setProperty(ScanView.SCAN_CODE, code);
        giveResult(from, started(from, ClothScanCodeActivity.class));
    }

    /**
     * Taps the button, scans the code into the tab screen, and waits until the screen the scan
     * leads to has been started before fetching it.
     */
    private static <T extends Activity> T scanToStart(WithOrderCollectTabActivity tabs, int button, String code, Class<T> screen) throws Exception {
        tabs.findViewById(button).performClick();
        scan(tabs, code);
        StandIn.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        return started(tabs, screen);
    }

    @Test
    public void aBookInGoesFromTheScannedOrderToTheSavedCollection() throws Exception {
        WithOrderCollectTabActivity tabs = openCollect();
        WithOrderCollectBookInNewActivity bookIn = scanToStart(tabs, R.id.btn_scan_order, "WO880001", WithOrderCollectBookInNewActivity.class);
        StandIn.waitFor(() -> bookIn.tvNumber.getText().length() > 0);
        bookIn.findViewById(R.id.tv_save_temp).performClick();
        // Saving without a bag is refused with this toast, and the next line checks that no dialog
        // stays shown.
        assertEquals("收衣袋不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        bookIn.findViewById(R.id.iv_collect_brcode).performClick();
        scan(bookIn, "P20261205");
        assertEquals("P20261205", bookIn.tvCollectBrcode.getText().toString());

        ListView lines = bookIn.findViewById(R.id.lv_order_detail);
        // getView with no recycled view builds the first order line's row, and its add button
        // opens the garment screen.
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.btn_add).performClick();
        StandIn.waitFor(() -> true);
        ClothingBookInActivity garment = started(bookIn, ClothingBookInActivity.class);
        ((EditText) garment.findViewById(R.id.et_clothes_code)).setText("CL880001");
        garment.findViewById(R.id.btn_ok).performClick();
        // The garment cannot be confirmed until it has at least one photo.
        assertEquals("Take at least one photo of the garment", ShadowToast.getTextOfLatestToast());
        // The permission is granted before the photo button is tapped, so the picture screen can
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        garment.findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult selectStart = shadowOf(garment).getNextStartedActivityForResult();
        BMPictureSelectActivity select = PictureTest.loaded(Robolectric.buildActivity(BMPictureSelectActivity.class, selectStart.intent).setup().get());
        PictureTest.takePhoto(select);
        byte[] photo;
        // The photo's bytes are kept so the end of the test can compare them with the image the
        // saved record serves from its URL.
        try (InputStream in = garment.getContentResolver().openInputStream(Uri.parse(PictureTest.confirm(select).get(0)))) {
            photo = in.readAllBytes();
        }
        shadowOf(garment).receiveResult(selectStart.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        GridView photos = garment.findViewById(R.id.sgv_photo);
        StandIn.waitFor(() -> photos.getCount() == 1);
        garment.findViewById(R.id.btn_ok).performClick();
        giveResult(bookIn, garment);
        // One garment handed back to the book-in screen makes its actual count 1.
        assertEquals("1", bookIn.tvActualCount.getText().toString());

        bookIn.findViewById(R.id.tv_commit).performClick();
        StandIn.waitFor(bookIn::isFinishing);

        // The committed collection is found in the records tab under its bag code.
        ClothesDetailActivity detail = openRecord(tabs, "Bag: P20261205", ClothingRecordDetailNewActivity.class);
        GridView shown = detail.findViewById(R.id.sgv_photo);
        StandIn.waitFor(() -> shown.getAdapter() != null);
        assertEquals("Shirt", ((TextView) detail.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("13900000001", ((TextView) detail.findViewById(R.id.tv_op_phone)).getText().toString());
        // The saved garment's first picture is fetched from its image path and must match the
        // taken photo byte for byte.
        try (InputStream in = new URL(((ClothingPic) shown.getAdapter().getItem(0)).getImgPath()).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    /**
     * Opens the record whose row shows code (its bag, else its collect code) in screen, whose log
     * starts with the collecting step, then its first garment.
     */
    private static ClothesDetailActivity openRecord(WithOrderCollectTabActivity tabs, String code, Class<? extends Activity> screen) throws Exception {
        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(1).performClick();
        // getRefreshableView gives the plain ListView inside the pull-to-refresh wrapper, and its
        // adapter builds the rows.
        ListView records = ((PullToRefreshListView) tabs.findViewById(R.id.listview_main)).getRefreshableView();
        // A one-slot array lets the lambda hand the matching row out; when the wait ends, it holds
        // the row whose code matched.
        View[] row = new View[1];
        StandIn.waitFor(() -> {
            // The adapter may still be null while the list loads; then no row is tried and the
            // wait goes on.
            for (int i = 0; records.getAdapter() != null && i < records.getAdapter().getCount(); i++) {
                row[0] = records.getAdapter().getView(i, null, records);
                if (((TextView) row[0].findViewById(R.id.txt_collect_num)).getText().toString().equals(code)) {
                    return true;
                }
            }
            return false;
        });
        row[0].findViewById(R.id.layout_detail).performClick();
        StandIn.waitFor(() -> true);
        Activity record = started(tabs, screen);
        ListView clothes = record.findViewById(R.id.listview_info);
        // The record must list exactly one garment before that garment's row is opened.
        StandIn.waitFor(() -> clothes.getAdapter() != null && clothes.getAdapter().getCount() == 1);
        String log = ((TextView) record.findViewById(R.id.txt_log)).getText().toString();
        // The assertion message carries the log, so a failure shows what the record's log really
        // held.
        assertTrue(log, log.startsWith("Tianhe service point,13900000001,collected\n"));
        clothes.getAdapter().getView(0, null, clothes).performClick();
        StandIn.waitFor(() -> true);
        return started(record, ClothesDetailActivity.class);
    }

    @Test
    public void aPackageIsBookedInAndAHandedOverBagConfirmed() throws Exception {
        WithOrderCollectTabActivity tabs = openCollect();
        PkgWithOrderCollectBookInNewActivity bookIn = scanToStart(tabs, R.id.btn_scan_order, "WO880002", PkgWithOrderCollectBookInNewActivity.class);
        TextView bag = bookIn.findViewById(R.id.tv_collect_brcode);
        StandIn.waitFor(() -> ((TextView) bookIn.findViewById(R.id.tv_number)).getText().length() > 0);
        bookIn.findViewById(R.id.iv_collect_brcode).performClick();
        scan(bookIn, "P20261204");
        // The first bag scanned is refused as already in use, and the bag field stays empty.
        StandIn.waitFor(() -> "bag P20261204 is in use".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", bag.getText().toString());
        bookIn.findViewById(R.id.iv_collect_brcode).performClick();
        scan(bookIn, "P20261206");
        StandIn.waitFor(() -> "P20261206".equals(bag.getText().toString()));
        ((EditText) bookIn.findViewById(R.id.et_actual_count)).setText("3");
        bookIn.findViewById(R.id.btn_confirm).performClick();
        giveResult(tabs, bookIn);

        // The package button scans the collect code and leads to the handover confirmation screen.
        PkgClothingDeliverConfirmActivity confirm = scanToStart(tabs, R.id.btn_scan_package, "CWO880003", PkgClothingDeliverConfirmActivity.class);
        StandIn.waitFor(() -> ((TextView) confirm.findViewById(R.id.txt_deliver_name)).getText().length() > 0);
        assertEquals("Wang Qiang", ((TextView) confirm.findViewById(R.id.txt_deliver_name)).getText().toString());
        confirm.findViewById(R.id.ll_scan).performClick();
        scan(confirm, "P20261204");
        confirm.findViewById(R.id.btn_ok).performClick();
        StandIn.waitFor(() -> true);
        // The alert's positive button confirms the handover; the screen must then finish with
        // RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
    }

    /**
     * child selects the item in the filter popup's content view. DatePickerDialog.updateDate
     * counts months from 0, so month 10 is the eleventh month. Idling the main looper runs the
     * work that the OK click posted.
     */
    private static void pickDate(int child, int year, int month, int day) {
        LinearLayout filter = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.getChildAt(child).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRecordsFilteredByDateOpenARecordAndAGarment() throws Exception {
        WithOrderCollectTabActivity tabs = openCollect();
        // The older record shows its collect code instead of a bag and opens the older detail
        // screen.
        ClothesDetailActivity older = openRecord(tabs, "Collect code: CWO850001", ClothingRecordDetailActivity.class);
        TextView flaw = older.findViewById(R.id.tv_flaw_dec);
        StandIn.waitFor(() -> flaw.getText().length() > 0);
        assertEquals("torn cuff", flaw.getText().toString());
        ((LinearLayout) tabs.findViewById(R.id.layout_tabs)).getChildAt(1).performClick();
        ListView records = ((PullToRefreshListView) tabs.findViewById(R.id.listview_main)).getRefreshableView();
        StandIn.waitFor(() -> records.getAdapter() != null && records.getAdapter().getCount() >= 2);
        withText(tabs.getWindow().getDecorView(), "Filter").performClick();
        // The first two filter items set the start and end dates; item 3 applies the filter, after
        // which only one record is in range.
        pickDate(0, 2026, 10, 25);
        pickDate(1, 2026, 11, 5);
        LinearLayout filter = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.getChildAt(3).performClick();
        StandIn.waitFor(() -> records.getAdapter().getCount() == 1);
        TextView code = records.getAdapter().getView(0, null, records).findViewById(R.id.txt_collect_num);
        assertEquals("Collect code: CWO870001", code.getText().toString());

        // getView builds a new row for position 0, so the click acts on a fresh view's
        // layout_detail.
        records.getAdapter().getView(0, null, records).findViewById(R.id.layout_detail).performClick();
        StandIn.waitFor(() -> true);
        ClothingRecordDetailNewActivity record = started(tabs, ClothingRecordDetailNewActivity.class);
        ListView clothes = record.findViewById(R.id.listview_info);
        StandIn.waitFor(() -> clothes.getAdapter().getCount() == 1);
        clothes.getAdapter().getView(0, null, clothes).performClick();
        StandIn.waitFor(() -> true);
        ClothesDetailActivity garment = started(record, ClothesDetailActivity.class);
        TextView remark = garment.findViewById(R.id.tv_backup);
        StandIn.waitFor(() -> remark.getText().length() > 0);
        assertEquals("collar stain", remark.getText().toString());
        assertNotNull(withText(garment.getWindow().getDecorView(), "CL870001"));
        GridView photos = garment.findViewById(R.id.sgv_photo);
        // The photo grid must show one child whose image has loaded.
        StandIn.waitFor(() -> photos.getChildCount() == 1 && ((ImageView) photos.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void theOrderDetailsShowTheOrderAndItsCollection() throws Exception {
        // Both detail screens are built directly from an Intent that carries the order code,
        // without going through the grid, so only a login is needed first.
        StandIn.login();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), PkgWithOrderOuterDetailActivity.class)
                .putExtra(PkgWithOrderOuterDetailActivity.EXTRA_OUTERCODE, "WO880003");
        PkgWithOrderOuterDetailActivity pkg = Robolectric.buildActivity(PkgWithOrderOuterDetailActivity.class, intent).setup().get();
        TextView bag = pkg.findViewById(R.id.tv_collect_brcode);
        StandIn.waitFor(() -> bag.getText().length() > 0);
        assertEquals("P20261204", bag.getText().toString());

        intent = new android.content.Intent(RuntimeEnvironment.getApplication(), WithOrderOuterDetailNewActivity.class)
                .putExtra(WithOrderOuterDetailNewActivity.EXTRA_OUTERCODE, "WO870001");
        WithOrderOuterDetailNewActivity order = Robolectric.buildActivity(WithOrderOuterDetailNewActivity.class, intent).setup().get();
        ListView clothes = order.findViewById(R.id.lv_order_receive);
        StandIn.waitFor(() -> clothes.getAdapter().getCount() == 1);
        // The order screen's number field shows the service order code that belongs to the opened
        // order.
        assertEquals("Service order: SWO870001", ((TextView) order.findViewById(R.id.tv_number)).getText().toString());
    }
}
