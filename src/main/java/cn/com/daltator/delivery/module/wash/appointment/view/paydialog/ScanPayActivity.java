/*
 * Scans a customer's payment code and charges one outer order with it. actStart passes the title,
 * user id, order code and payment type as extras, and onBeforeSetContentLayout reads them into
 * fields. Each scan result is sent through payByScanCode with a one-item order list. The response
 * callbacks then open PayResultActivity as a success, showing the formatted returned amount, or as
 * a failure with a message.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.paydialog;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.wash.appointment.pay.RequestOrderListBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.pay.ResultAvoidPwdPay;
import cn.com.daltator.delivery.module.base.BaseScanCodeActivity;
import cn.com.daltator.delivery.utils.StringUtil;

import java.util.ArrayList;

/**
 * 扫码支付码
 */

public class ScanPayActivity extends BaseScanCodeActivity {

    private String outerCode;
    private String userId;
    private String type;

    public static void actStart(Fragment fragment, String outerCode, String userId, String type) {
        Intent intent = new Intent(fragment.getActivity(), ScanPayActivity.class);
        intent.putExtra("title", "扫描付款码");
        intent.putExtra("userId", userId);
        intent.putExtra("outerCode", outerCode);
        intent.putExtra("type", type);
        fragment.startActivity(intent);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Without an Intent the three fields stay null and are sent as null in the pay request.
        if (getIntent() != null) {
            outerCode = getIntent().getStringExtra("outerCode");
            userId = getIntent().getStringExtra("userId");
            type = getIntent().getStringExtra("type");
        }
    }

    @Override
    protected void onResult(String result, String type, Bitmap bmp) {
        handleScanCodeBack(result);
    }

    /**
     * Wraps outerCode as the single entry of the order list, always marked OUTER_ORDER; the
     * scanned text is sent separately as the pay code.
     */
    private void handleScanCodeBack(String result) {
        ArrayList<RequestOrderListBean> requestOrderListBeans = new ArrayList<>();
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        requestOrderListBean.orderCode = outerCode;
        requestOrderListBean.orderType = "OUTER_ORDER";
        requestOrderListBeans.add(requestOrderListBean);
        showWaitDialog();
        // Request code 5 is the one onSuccessResponse checks, and ResultAvoidPwdPay is the type
        // its result is cast to there.
        Api4_12_0.payByScanCode(userId, type, result, requestOrderListBeans, getNewHandler(5, ResultAvoidPwdPay.class));
    }

    @Override
    public void onSuccessResponse(int rspCode, String msg, ResultBase result) {
        // Only this screen finishes on success; the failure callbacks open the result page but
        // leave this scanner open underneath it.
        if (rspCode == 5) {
            PayResultActivity.actionStartSuccess(this, StringUtil.getPriceFormatAddPrefix(((ResultAvoidPwdPay) result).data));
            finish();
        }
    }

    @Override
    public void onSuccessException(int rspCode, Throwable e) {
        // Both exception paths show the same fixed message, while onErrorResponse shows the
        // server's own message.
        PayResultActivity.actionStartFail(this, "网络异常或参数错误！");
    }

    @Override
    public void onFailureResponse(int rspCode, Throwable e) {
        PayResultActivity.actionStartFail(this, "网络异常或参数错误！");
    }

    @Override
    public void onErrorResponse(int rspCode, ResultBase result) {
        PayResultActivity.actionStartFail(this, result.getResponseMsg());
    }
}
