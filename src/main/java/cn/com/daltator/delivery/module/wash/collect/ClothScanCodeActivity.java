/*
 * Scanner screen for clothes collection that returns the scanned text and its code type to whoever
 * started it.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.module.base.BaseScanCodeActivity;

public class ClothScanCodeActivity extends BaseScanCodeActivity {

    /**
     * Starts through the fragment when one is given, otherwise through the activity, with the same
     * request code either way.
     */
    public static void actStart(Activity activity, Fragment fragment, String title, String about, String content, int requestCode) {
        if (fragment != null) {
            actStart(fragment, title, about, content, ClothScanCodeActivity.class, requestCode);
        } else {
            actStart(activity, title, about, content, ClothScanCodeActivity.class, requestCode);
        }
    }

    @Override
    protected void onBtnClick(View btn) {
        // Ends with result code 4 and no data, so callers can tell a button press apart from a
        // scan.
        setResult(4);
        finish();
    }

    @Override
    protected void onResult(String result, String type, Bitmap bmp) {
        finishWithData(result, type);
    }
}
