/*
 * Starts the goods delivery scanner from a fragment of a bare host activity, with the goods code
 * to scan already set in ScanView.SCAN_CODE. It then checks that the scanner finishes itself with
 * RESULT_OK and returns the delivery code for that goods code under RESULT_KEY.
 */
package cn.com.daltator.delivery.module.inventory;

import static cn.com.daltator.delivery.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.daltator.delivery.StandIn;
import cn.com.daltator.lib.qrcode.view.ScanView;

/** The goods delivery scan, started by a host's fragment as its starter says. */
@RunWith(RobolectricTestRunner.class)
public class ScanCheckGoodsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aScannedGoodsCodeHandsBackItsDeliveryCode() throws Exception {
        StandIn.login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // The fragment has no view and is added with commitNow, so it is attached before the
        // starter uses it.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        // The code is set before the scanner is started, so it is already in place when the
        // scanner comes up.
        System.setProperty(ScanView.SCAN_CODE, "GD-88001");
        ScanCheckGoodsActivity.Companion.start(fragment, 7);
        ScanCheckGoodsActivity scanner = started(host, ScanCheckGoodsActivity.class);
        StandIn.waitFor(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("DLV20261214001", shadowOf(scanner).getResultIntent().getStringExtra(ScanCheckGoodsActivity.RESULT_KEY));
    }
}
