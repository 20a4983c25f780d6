/*
 * Drives the invoice screen from a scanned invoice code. The main screen's scan button opens the
 * scanner, the scanner's result is handed back to the main screen, and the main screen starts
 * InvoiceActivity. One test saves and sees the screen close after a short delay. One saves the
 * same invoice from two screens and expects the second save to be refused with a dialog. One saves
 * and asks to scan again, then destroys the screen before the delay and expects no scanner to
 * start.
 */
package cn.com.daltator.delivery.module.invoice;

import static cn.com.daltator.delivery.Screens.giveResult;
import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.com.daltator.delivery.MainActivity;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.delivery.common.qrcode.X5ScanCodeActivity;
import cn.com.daltator.lib.qrcode.view.ScanView;

/** The invoice: from the main screen's scan to saved, a save that the server refuses, and leaving at once after a save. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    /** Scans code from the main screen, logged in, and gives what the main screen starts for it. */
    private static Intent scanned(String code) throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_scan).performClick();
        System.setProperty(ScanView.SCAN_CODE, code);
        giveResult(main, started(main, X5ScanCodeActivity.class));
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, unlike peek, so the caller can
        // build InvoiceActivity from it as many times as it needs.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aScannedInvoiceIsShownAndSaved() throws Exception {
        StandIn.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.img_scan).performClick();
        System.setProperty(ScanView.SCAN_CODE, "01,04,044031900111,28413302,1260.00,20261203,61524012793815241234,");
        X5ScanCodeActivity scanner = started(main, X5ScanCodeActivity.class);
        giveResult(main, scanner);
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        InvoiceActivity invoice = started(main, InvoiceActivity.class);
        assertEquals("28413302", ((TextView) invoice.findViewById(R.id.txt_no)).getText().toString());
        assertEquals("¥ 1260.00", ((TextView) invoice.findViewById(R.id.txt_untaxed_amount)).getText().toString());
        invoice.findViewById(R.id.btn_save).performClick();
        // The save button going disabled is what the test waits on as the sign that the save has
        // been made.
        StandIn.waitFor(() -> !invoice.findViewById(R.id.btn_save).isEnabled());
        // The screen finishes only after a delay, so the main looper is moved 300 ms ahead before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(invoice.isFinishing());
    }

    @Test
    public void anInvoiceSavedAlreadyIsRefused() throws Exception {
        // Each test scans an invoice number of its own, because a number that is already saved is
        // refused, as this test shows.
        Intent scanned = scanned("01,04,044031900111,28413303,310.00,20261205,61524012793815245678,");
        InvoiceActivity first = Robolectric.buildActivity(InvoiceActivity.class, scanned).setup().get();
        // Both screens are built from the same intent before either one saves, so both hold the
        // same invoice.
        InvoiceActivity second = Robolectric.buildActivity(InvoiceActivity.class, scanned).setup().get();
        first.findViewById(R.id.btn_save).performClick();
        StandIn.waitFor(() -> !first.findViewById(R.id.btn_save).isEnabled());

        second.findViewById(R.id.btn_save_scan).performClick();
        StandIn.waitFor(() -> !second.findViewById(R.id.btn_save).isEnabled());
        assertFalse(second.isFinishing());
        assertEquals("The invoice could not be saved",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void leavingBeforeTheSavedNoticeClosesOpensNoScanner() throws Exception {
        Intent scanned = scanned("01,04,044031900111,28413304,80.00,20261206,61524012793815249012,");
        ActivityController<InvoiceActivity> invoice = Robolectric.buildActivity(InvoiceActivity.class, scanned).setup();
        invoice.get().findViewById(R.id.btn_save_scan).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt) != null
                && "Invoice saved".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt)).getText().toString()));
        // The screen is destroyed while the saved notice is still up, before the 300 ms idle that
        // would let the next step run.
        invoice.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // No intent is queued from the destroyed screen, so the scan that save-and-scan asks for
        // was never started.
        assertNull(shadowOf(invoice.get()).getNextStartedActivity());
    }
}
