/*
 * Non-cancelable payment dialog that loads the payment platforms available for a user and order
 * code, lets one be chosen, and drives the payment that follows. Requests go out through Api4_12_0
 * with handlers from getHandler tagged 1 to 5, and every reply comes back, keyed by that tag, to
 * onSuccessResponse or one of the failure callbacks. userId and outerCode come from the arguments.
 * curPaySelected, set when paying, decides the branch after the server accepts the chosen type:
 * self pay opens the result screen, prepaid checks for password-free deduction, and the rest open
 * the scan screen. Any failure opens the failure screen and closes the dialog.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.paydialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.ApiHttpClient;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.ptxs60.PaymentBean;
import cn.com.daltator.delivery.app.api.model.ptxs60.ResultRePay;
import cn.com.daltator.delivery.app.api.model.wash.appointment.create.ResultGetPlatform;
import cn.com.daltator.delivery.app.api.model.wash.appointment.pay.ResultAvoidPwdPay;
import cn.com.daltator.delivery.app.api.model.wash.appointment.pay.ResultCheckUserAvoidPwdPay;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.databinding.DialogPayBinding;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.newbase.IHttpResponse;
import cn.com.daltator.delivery.utils.DialogUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.liblog.NetLogUtils;

import com.alibaba.fastjson.JSON;

import cz.msebera.android.httpclient.Header;

public class PayDialog extends DialogFragment implements IHttpResponse, OnBindItemClickListener {

    /**
     * These values become each PaymentBean's requestCode, which onItemClick and the branch after
     * request 2 compare.
     */
    private static final int PAY_MOON_CARD = 111;//月卡（Moon Card）
    private static final int PAY_WX = 112;//微信
    private static final int PAY_ALIPAY = 113;//支付宝
    private static final int PAY_SELF = 114;//个人支付
    private DialogPayBinding binding;

    /**
     * userId and outerCode travel in the arguments Bundle and are read back in initData; the
     * listener is kept only in a field.
     */
    public static PayDialog newInstance(String userId, String outerCode, IPayDialog listener) {

        PayDialog fragment = new PayDialog();

        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("outerCode", outerCode);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog; it closes only through clickClose
        // or the payment flow.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_pay_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay, null, false);
        return binding.getRoot();
    }

    public void clickClose() {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    /**
     * Pays with the first payment marked selected; nothing happens when no listener is set or
     * nothing is selected.
     */
    public void clickPay() {
        if (listener != null) {
            for (PaymentBean p : payments) {
                if (p.isSelect.get()) {
                    toPay(p);
                    break;
                }
            }
        }
    }

    private void toPay(PaymentBean paymentBean) {
        // The selection must be stored before the request, because the response for tag 2 and
        // gotoScan both read it.
        curPaySelected = paymentBean;
        Api4_12_0.updatePayOperationType(ClientStateManager.getLoginToken(), outerCode, userId, curPaySelected.type, getHandler(2, ResultBase.class, this));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this fragment to the layout's data binding as its handler variable.
        binding.setHandler(this);
        initData();
    }

    protected void initData() {
        // The ids must be read before callApi, which sends them with the platform request (tag 1).
        userId = getArguments().getString("userId");
        outerCode = getArguments().getString("outerCode");
        callApi();
    }

    private void callApi() {
        Api4_12_0.getPlatform(ClientStateManager.getLoginToken(), userId, outerCode, getHandler(1, ResultGetPlatform.class, this));
    }

    /**
     * List changes made by setData notify the list's observers.
     */
    public ObservableList<PaymentBean> payments = new ObservableArrayList<>();

    @Override
    public void onSuccessResponse(int requestCode, String responseString, ResultBase resultBase) {

        switch (requestCode) {
            case 1:
                ResultGetPlatform result = (ResultGetPlatform) resultBase;
                setData(result);
                break;
            case 2:
                // After the server accepts the chosen type: self pay shows the self-pay result and
                // closes, prepaid asks whether password-free payment is set up (tag 3), and any
                // other type goes to the scan screen.
                if (curPaySelected != null) {
                    if (curPaySelected.requestCode == PAY_SELF) {
                        PayResultActivity.actionStartSelf(getContext());
                        dismiss();
                    } else if (curPaySelected.requestCode == PAY_MOON_CARD) {
                        Api4_12_0.checkUserAvoidPwdPay(ClientStateManager.getLoginToken(), userId, getHandler(3, ResultCheckUserAvoidPwdPay.class, this));
                    } else {
                        gotoScan();
                    }
                }

                break;
            case 3:
                ResultCheckUserAvoidPwdPay resultCheckUserAvoidPwdPay = (ResultCheckUserAvoidPwdPay) resultBase;
                // If password-free payment is on, a confirm dialog offers two paths: one scans
                // instead, the other asks the server to deduct directly (tag 4); otherwise the
                // scan screen opens.
                if (resultCheckUserAvoidPwdPay.avoidPwdPay) {
                    DialogUtil.getCommonDialog(getContext(), null, "该账户已设置免密支付，是否立即扣款？", getString(R.string.dialog_cancel), getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            gotoScan();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Api4_12_0.avoidPwdPay(ClientStateManager.getLoginToken(), outerCode, userId, getHandler(4, ResultAvoidPwdPay.class, PayDialog.this));
                        }
                    }).create().show();
                } else {
                    gotoScan();
                }
                break;
            case 4:
                ResultAvoidPwdPay resultAvoidPwdPay = (ResultAvoidPwdPay) resultBase;
                // data is formatted by StringUtil.getPriceFormatAddPrefix and shown on the success
                // screen before closing.
                PayResultActivity.actionStartSuccess(getContext(), StringUtil.getPriceFormatAddPrefix(resultAvoidPwdPay.data));
                dismiss();
                break;
            case 5:
                // Tag 5 gets the same handling as tag 4.
                ResultAvoidPwdPay resultAvoidPwdPay2 = (ResultAvoidPwdPay) resultBase;
                PayResultActivity.actionStartSuccess(getContext(), StringUtil.getPriceFormatAddPrefix(resultAvoidPwdPay2.data));
                dismiss();
                break;
        }
    }

    private void setData(ResultGetPlatform result) {
        // Clearing first means a repeat load replaces rather than appends; a null or empty
        // platform list leaves the list empty.
        payments.clear();
        if (result == null || result.platforms == null || result.platforms.isEmpty()) return;
        // Stays true until a default is picked; the first platform in server order that qualifies
        // becomes selected, and prepaid qualifies only with a positive balance. E.g. prepaid with
        // balance 0, then wxpay, then alipay selects wxpay alone.
        boolean hasDefault = true;
        for (ResultRePay.PayInfo.Payment p : result.platforms) {
            PaymentBean item = null;
            if (p.platform.equals("prepaid")) {
                item = new PaymentBean(R.mipmap.moon_card, R.string.moon_pay, PAY_MOON_CARD, "prepaid", result.moonCardAccount);
                if (hasDefault && item.balance > 0) {
                    item.isSelect.set(true);
                    hasDefault = false;
                }
            } else if (p.platform.equals("wxpay")) {
                item = new PaymentBean(R.mipmap.wxpay, R.string.pay_wxpay, PAY_WX, "wxpay");
                if (hasDefault) {
                    item.isSelect.set(true);
                    hasDefault = false;
                }
            } else if (p.platform.equals("alipay")) {
                item = new PaymentBean(R.mipmap.alipay, R.string.pay_alipay, PAY_ALIPAY, "alipay");
                if (hasDefault) {
                    item.isSelect.set(true);
                    hasDefault = false;
                }
            } else if (p.platform.equals("user_self_pay")) {
                item = new PaymentBean(R.mipmap.user_pay, R.string.user_pay, PAY_SELF, "user_self_pay");
                if (hasDefault) {
                    item.isSelect.set(true);
                    hasDefault = false;
                }
            }

            // Platform strings other than the four known ones produce no item and are skipped.
            if (item != null) {
                payments.add(item);
            }
        }
    }

    @Override
    public void onDestroy() {
        ApiHttpClient.cancelAll(getContext());
        super.onDestroy();
    }

    @Override
    public void onFailureResponse(int requestCode, Throwable failResult) {
        PayResultActivity.actionStartFail(getContext(), "网络异常或参数错误！");
        dismiss();
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase resultBase) {
        // Here the message shown comes from the server reply.
        PayResultActivity.actionStartFail(getContext(), resultBase.getResponseMsg());
        dismiss();
    }


    @Override
    public void onSuccessException(int requestCode, Throwable failResult) {
        PayResultActivity.actionStartFail(getContext(), "网络异常或参数错误！");
        dismiss();
    }


    /**
     * Builds the response handler for one request: reqCode tags the reply and clazz is the type
     * the JSON body is parsed into.
     */
    private WithContextTextHttpResponseHandler getHandler(final int reqCode, final Class clazz, final IHttpResponse iHttpResponse) {
        return new WithContextTextHttpResponseHandler("UTF-8", getContext(), reqCode, clazz) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Replies are dropped when there is no target or once the fragment is detached.
                if (iHttpResponse == null) {
                    return;
                }
                if (PayDialog.this.isDetached()) {
                    return;
                }
                try {
                    Object obj = JSON.parseObject(responseString, getClazz());
                    if (!(obj instanceof ResultBase)) {
                        throw new Exception("转换ResultBase失败-->" + responseString);
                    }
                    ResultBase resultBase = (ResultBase) obj;
                    // A response code of 0 is success; any other code reaches onErrorResponse with
                    // the parsed result.
                    if (resultBase.getResponseCode() == 0) {
                        NetLogUtils.dNetResponse("TAG_HTTP_RESPONSE_SUCCESS", getUuid(), System.currentTimeMillis(), responseString);
                        iHttpResponse.onSuccessResponse(getReqCode(), responseString, resultBase);
                    } else {
                        Exception e = new Exception("resultBase.getResponseCode() = " + resultBase.getResponseCode() + "-->" + responseString);
                        NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_NOT_SUCCESS", getUuid(), System.currentTimeMillis(), responseString, e);
                        iHttpResponse.onErrorResponse(getReqCode(), resultBase);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_EXCEPTION", getUuid(), System.currentTimeMillis(), responseString, e);
                    iHttpResponse.onSuccessException(getReqCode(), e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failures are logged before the detached and null checks, so even dropped ones
                // are recorded.
                NetLogUtils.eNetResponse("TAG_HTTP_RESPONSE_FAILURE", getUuid(), System.currentTimeMillis(), responseString, throwable);
                if (PayDialog.this.isDetached()) {
                    return;
                }
                if (iHttpResponse == null) {
                    return;
                }
                iHttpResponse.onFailureResponse(getReqCode(), throwable);
            }
        };
    }

    @Override
    public void onItemClick(Object itemModel, View view, int index, View... views) {
        PaymentBean p = (PaymentBean) itemModel;
        // Single choice: items whose requestCode matches the tapped item are selected and all
        // others are cleared.
        for (PaymentBean pp : payments) {
            pp.isSelect.set(p.requestCode == pp.requestCode);
        }
    }

    private String userId;
    private String outerCode;
    private PaymentBean curPaySelected;

    private IPayDialog listener;

    public void setListener(IPayDialog listener) {
        this.listener = listener;
    }

    private void gotoScan() {
        // Needs curPaySelected set, which holds on every path here since each one follows a tag 2
        // reply.
        ScanPayActivity.actStart(this, outerCode, userId, curPaySelected.type);
    }

    public interface IPayDialog {
        void onClose();
    }

}
