/*
 * Returns a typed code to whichever screen started it for a result; it sends no request, so the
 * lifecycle hooks and onSuccessResponse stay empty.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.ui.ClearEditText;
import cn.com.daltator.delivery.ui.IconButton;

/**
 * A code typed by hand instead of scanned: OK hands it back as RESULT_EXTRA_CODE with RESULT_OK;
 * the scan button hands back RESULT_SCAN so that the caller opens the scanner again.
 */
public class ManualInputCodeActivity extends BaseActivity {

    public static final String RESULT_EXTRA_CODE = "RESULT_EXTRA_CODE";
    /**
     * Result code of the scan button, apart from RESULT_OK.
     */
    public static final int RESULT_SCAN = 48;

    Button btnSign;
    IconButton btnScan;
    ClearEditText etNumber;

    @Override
    protected String getTitleString() {
        return getString(R.string.manual_input_code_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_input_code;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public void onClick(View view) {
        // Only btn_sign returns a code; any other view sent here counts as the scan button.
        if (view.getId() == R.id.btn_sign) {
            String code = etNumber.getText().toString().trim();
            // An empty or all-space code shows a toast and keeps the screen open.
            if (TextUtils.isEmpty(code)) {
                toast(R.string.manual_input_code_empty);
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(RESULT_EXTRA_CODE, code));
        } else {
            setResult(RESULT_SCAN);
        }
        // Reached by both branches, so the screen closes after either result is set.
        finish();
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
    }
}
