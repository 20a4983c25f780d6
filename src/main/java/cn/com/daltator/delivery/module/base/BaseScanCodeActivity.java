/*
 * Starts for a result with the extras title, btnText and tip, which set the title and decide
 * whether the button and tip area are shown. initView builds the ScanView in code, puts it into
 * layout_scan and sends each read to onResult. initData then starts scanning. Subclasses either
 * rescan through startDelay or return the code to the caller with finishWithData.
 */
package cn.com.daltator.delivery.module.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.lib.qrcode.view.ScanView;

/**
 * The scanner: the camera's view, the title, a tip and a button. A scanned code goes to onResult;
 * the button to onBtnClick. finishWithData hands a code back as extras "result" and "type".
 */
public abstract class BaseScanCodeActivity extends BaseActivity {

    /**
     * The pause before a rescan, in milliseconds.
     */
    private static final long SCAN_DELAY = 1500;

    Button btnInput;
    TextView txtCode;
    RelativeLayout layoutCode;
    private ScanView scanView;

    public static void actStart(Activity activity, String title, String btnText, String tip,
                                Class<? extends BaseScanCodeActivity> clazz, int requestCode) {
        activity.startActivityForResult(getIntent(activity, title, btnText, tip, clazz), requestCode);
    }

    public static void actStart(Fragment fragment, String title, String btnText, String tip,
                                Class<? extends BaseScanCodeActivity> clazz, int requestCode) {
        fragment.startActivityForResult(getIntent(fragment.getContext(), title, btnText, tip, clazz), requestCode);
    }

    private static Intent getIntent(android.content.Context context, String title, String btnText, String tip,
                                    Class<? extends BaseScanCodeActivity> clazz) {
        // Both actStart forms use these extras; getTitleString and initView read them back by the
        // same keys.
        return new Intent(context, clazz).putExtra("title", title).putExtra("btnText", btnText).putExtra("tip", tip);
    }

    @Override
    protected String getTitleString() {
        String title = getIntent().getStringExtra("title");
        // Without a title extra, the default scan title is used.
        return title == null ? getString(R.string.scan_title) : title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initView() {
        String btnText = getIntent().getStringExtra("btnText");
        btnInput.setText(btnText);
        // The button is hidden when no text is given, whether that is null or an empty string.
        btnInput.setVisibility(TextUtils.isEmpty(btnText) ? View.GONE : View.VISIBLE);
        String tip = getIntent().getStringExtra("tip");
        txtCode.setText(tip);
        // The tip area is hidden when no tip is given.
        layoutCode.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        scanView = new ScanView(this);
        // Every code read goes to onResult with its type and picture.
        scanView.setOnScanListener(this::onResult);
        ((FrameLayout) findViewById(R.id.layout_scan)).addView(scanView);
    }

    @Override
    public void initData() {
        // Scanning starts only here, after initView has built scanView, because BaseActivity calls
        // initView before initData.
        scanView.start();
    }

    /** A code that the camera read, with its type and picture. */
    protected abstract void onResult(String result, String type, Bitmap barcode);

    protected void onBtnClick(View view) {
    }

    void onClick() {
        onBtnClick(btnInput);
    }

    /** Scans again after a short pause. */
    protected void startDelay() {
        // The isFinishing check skips the restart if the screen closed during the 1.5 second
        // pause.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFinishing()) {
                scanView.start();
            }
        }, SCAN_DELAY);
    }

    protected void finishWithData(String result, String type) {
        // The caller receives RESULT_OK with these extras under the request code it passed to
        // actStart.
        setResult(RESULT_OK, new Intent().putExtra("result", result).putExtra("type", type));
        finish();
    }

    /**
     * Ignores answers by default; subclasses that send requests override this.
     */
    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
    }
}
