/*
 * Sends each scanned barcode to the server for checking and, when the check reply arrives, shows
 * the server's message and restarts scanning. The two launchers are one for an Activity and one
 * for a Fragment, and each passes this class to the six-argument actStart so the shared scan
 * screen opens as this subclass.
 */
package cn.com.daltator.delivery.module.base.example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.BaseScanCodeActivity;

/**
 * 扫码测试
 */

public class TestScanCodeActivity extends BaseScanCodeActivity {

    /**
     * 启动扫描Activity
     */
    public static void actStart(Activity activity, String title, String textHint, String textTip, int requestCode) {
        // The class argument decides which scan screen is opened; requestCode is passed through
        // unchanged.
        actStart(activity, title, textHint, textTip, TestScanCodeActivity.class, requestCode);
    }

    /**
     * 启动扫描Activity
     */
    public static void actStart(Fragment fragment, String title, String textHint, String textTip, int requestCode) {
        actStart(fragment, title, textHint, textTip, TestScanCodeActivity.class, requestCode);
    }

    /**
     * 执行拓展类方法
     */
    @Override
    protected void onResult(String result, String dataStr, Bitmap barcode) {
        //校验条码
        DeliveryApi.checkScanCode(getToken(), result, getNewHandler(0,ResultBase.class));
    }

    /**
     * 回调成功
     */
    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
        // Only one request is made, with code 0 from onResult, so requestCode is not checked;
        // startDelay runs only on this success path.
        toast(result.getResponseMsg());
        //重新开启扫描线程
        startDelay();
    }

    /**
     * 执行拓展类方法
     */
    @Override
    protected void onBtnClick(View v) {
        // No extra handling; clicks go to the base behaviour.
        super.onBtnClick(v);
    }

}
