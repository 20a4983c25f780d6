/*
 * Drives a scan-or-type flow for two kinds of code: each button opens the scanner under its own
 * request code, a scanner result code 4 opens manual entry, and a code from either lands in
 * onActivityResult. An order code is checked with DeliveryApi.getOuterOrderInfo, and
 * onSuccessResponse picks the book-in screen by collectWay; a bag code goes straight to
 * PkgClothingDeliverConfirmActivity. The code field carries the order code from the request to the
 * answer.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.app.Activity;
import android.content.Intent;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ResultOuterOrderInfo;
import cn.com.daltator.delivery.module.base.BaseFragment;
import cn.com.daltator.delivery.utils.PublicUtil;

/**
 * The first tab of collecting with an order: an order's code, scanned or typed, starts its
 * book-in, by package when the order is collected in a bag; a bag's collect code starts the confirm
 * of the bag that was handed over.
 */
public class WithOrderCollectFragment extends BaseFragment {
    /**
     * The order of these values matters: codes up to 2 are scans, up to 4 are scans or manual
     * entries, and onActivityResult compares against these bounds.
     */
    private static final int REQUEST_SCAN_ORDER = 1;
    private static final int REQUEST_SCAN_PACKAGE = 2;
    private static final int REQUEST_MANUAL_ORDER = 3;
    private static final int REQUEST_MANUAL_PACKAGE = 4;
    private static final int REQUEST_ORDER = 5;
    private static final int REQUEST_DONE = 6;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_with_order_collect;
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.tab_bottom_with_order_collect);
    }

    @Override
    public void initView() {
        getMainView().findViewById(R.id.btn_scan_order).setOnClickListener(v -> scan(REQUEST_SCAN_ORDER));
        getMainView().findViewById(R.id.btn_scan_package).setOnClickListener(v -> scan(REQUEST_SCAN_PACKAGE));
    }

    @Override
    public void initData() {
    }

    private void scan(int requestCode) {
        PublicUtil.openClothScan(getActivity(), this, getString(R.string.coupons_scan_code_title),
                getString(R.string.with_order_collect_manual_input_code_btn), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean order = requestCode == REQUEST_SCAN_ORDER || requestCode == REQUEST_MANUAL_ORDER;
        // For example, a package scan (2) answered with 4 opens manual entry under
        // REQUEST_MANUAL_PACKAGE (4).
        if (requestCode <= REQUEST_SCAN_PACKAGE && resultCode == 4) {
            startActivityForResult(new Intent(getActivity(), ManualInputCodeActivity.class),
                    order ? REQUEST_MANUAL_ORDER : REQUEST_MANUAL_PACKAGE);
        } else if (requestCode <= REQUEST_MANUAL_PACKAGE && resultCode == Activity.RESULT_OK) {
            // Answers under REQUEST_ORDER or REQUEST_DONE fall outside the bound of 4 and are
            // ignored here. Scans carry the code under result, manual entry under
            // RESULT_EXTRA_CODE.
            code = data.getStringExtra(requestCode <= REQUEST_SCAN_PACKAGE ? "result" : ManualInputCodeActivity.RESULT_EXTRA_CODE);
            if (order) {
                showWaitDialog();
                DeliveryApi.getOuterOrderInfo(code, getToken(), getNewHandler(REQUEST_ORDER, ResultOuterOrderInfo.class));
            } else {
                PkgClothingDeliverConfirmActivity.actionStart(this, code, REQUEST_DONE);
            }
        }
    }

    @Override
    public void onSuccessResponse(int requestCode, String rawJsonResponse, ResultBase result) {
        // Only the order lookup answers through this handler; a collectWay other than pack, null
        // included, opens the plain book-in.
        if ("pack".equals(((ResultOuterOrderInfo) result).collectWay)) {
            PkgWithOrderCollectBookInNewActivity.start(this, code, REQUEST_DONE);
        } else {
            WithOrderCollectBookInNewActivity.start(this, code, null, REQUEST_DONE);
        }
    }
}
