/*
 * Shows an order's collection details, looked up by an outer code, and records the pickup.
 * onCreate binds the views, installs the product list adapter and calls getData. A successful
 * startCollectInfo response goes to setStartCollectInfo, which stores the detail in result, swaps
 * outerCode for the service order code and fills every section. The user then sets a package code
 * by scanning or manual entry (onActivityResult, handleScaneCodeBack) and may pick another source
 * through goSource. Pressing confirm validates the input and calls save, and the activity finishes
 * on success; result, outerCode and the four Area fields carry state between these steps.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bluemoon.com.lib_x5.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api2_4_0;
import cn.com.daltator.delivery.app.api.Api5_2_0;
import cn.com.daltator.delivery.app.api.model.address.Area;
import cn.com.daltator.delivery.app.api.model.clothing.ClothsCollectDetail;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfoBean;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.WithContextTextHttpResponseHandler;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.oldbase.BaseActivity;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.dialog.SourceSelectPopWindow;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;
import cn.com.daltator.delivery.utils.DialogUtil;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.lib_widget.module.form.BMFieldParagraphView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class PkgWithOrderCollectBookInNewActivity extends BaseActionBarActivity {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.v_div_count)
    View vDivCount;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    @BindView(R.id.tv_receivable_count)
    TextView tvReceivableCount;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.div_customer_remark)
    View divCustomerRemark;
    @BindView(R.id.tv_customer_remark)
    TextView tvCustomerRemark;
    @BindView(R.id.tv_exp_com)
    TextView tvExpCom;
    @BindView(R.id.tv_exp_code)
    TextView tvExpCode;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.sb_urgent)
    SwitchButton sbUrgent;
    @BindView(R.id.tv_collect_brcode)
    TextView tvCollectBrcode;
    @BindView(R.id.iv_collect_brcode)
    ImageView ivCollectBrcode;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.iv_source)
    ImageView ivSource;
    @BindView(R.id.et_actual_count)
    EditText etActualCount;
    @BindView(R.id.field_remark)
    BMFieldParagraphView fieldRemark;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.lv_order_detail)
    NoScrollListView lvOrderDetail;
    @BindView(R.id.main)
    ScrollView main;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Returned by ButterKnife.bind in onCreate; onDestroy releases the view bindings through it.
     */
    private Unbinder mUnbinder;

    public static final String EXTRA_OUTERCODE = "EXTRA_OUTERCODE";// 上个页面传入的外部码

    public static final String EXTRA_COLLECTCODE = "EXTRA_COLLECTCODE";//收集条码

    /**
     * Null until a startCollectInfo response is applied; while null, confirm refuses to submit and
     * the confirm click skips the express-info check.
     */
    private ClothsCollectDetail.ClothsCollectDetailData result;

    // 外部码，加载详情后替换为服务单号
    private String outerCode;

    // 省
    private Area province;
    //市
    private Area city;
    //区县
    private Area country;
    //营业点
    private Area source;

    /**
     * Backs lvOrderDetail; setStartCollectInfo replaces its list with the converted product rows.
     */
    private OrderDetailAdapter orderDetailAdapter;

    /**
     * Launches from a fragment so that the fragment's onActivityResult receives requestCode; the
     * outer code is the only extra put in.
     */
    public static void start(Fragment context, String outerCode, int requestCode) {
        Intent intent = new Intent(context.getContext(), PkgWithOrderCollectBookInNewActivity.class);
        intent.putExtra(EXTRA_OUTERCODE, outerCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_order_pkg_collect_book_in);
        mUnbinder = ButterKnife.bind(this);
        // Read before getData, which sends it as the lookup key.
        outerCode = getIntent().getStringExtra(EXTRA_OUTERCODE);
        orderDetailAdapter = new OrderDetailAdapter(this);
        lvOrderDetail.setAdapter(orderDetailAdapter);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is ButterKnife's no-op binder, so only a real binding is unbound;
        // clearing the field afterwards drops the reference to the binding.
        if (null != mUnbinder && Unbinder.EMPTY != mUnbinder) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
    }

    /**
     * Requests the collect info for outerCode with the current login token; a body that parses to
     * null is ignored, leaving result null so confirm keeps refusing.
     */
    private void getData() {
        String loginToken = ClientStateManager.getLoginToken(this);
        showProgressDialog();
        Api5_2_0.startCollectInfo(loginToken, outerCode, createResponseHandler(new BaseActivity.IHttpResponseHandler() {
            @Override
            public void onResponseSuccess(String s) {
                ClothsCollectDetail responseBeanRsp = JSON.parseObject(s, ClothsCollectDetail.class);
                if (null == responseBeanRsp) {
                    return;
                }
                setStartCollectInfo(responseBeanRsp.data);
            }
        }));
    }

    private void setStartCollectInfo(ClothsCollectDetail.ClothsCollectDetailData result) {
        this.result = result;
        // From here on outerCode holds the service order code, and confirm sends that to save
        // instead of the outer code passed in.
        outerCode = result.serviceOrderCode;
        tvNumber.setText(String.format("服务单号：%s", result.serviceOrderCode));
        tvOrderCode.setVisibility(View.VISIBLE);
        tvOrderCode.setText(String.format("订单号：%s", result.shopOrderId));
        tvCustomerName.setText(result.addressInfo.contactName);
        tvCustomerPhone.setText(result.addressInfo.contactMobile);
        // setFlags replaces all paint flags with underline only, which is why antialiasing is
        // switched back on right after.
        tvCustomerPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 抗锯齿
        tvCustomerPhone.getPaint().setAntiAlias(true);
        // The view is made visible only here; when the message is empty its visibility stays as
        // the layout set it.
        if (!TextUtils.isEmpty(result.addressInfo.buyerMessage)) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(String.format("备注：%s", result.addressInfo.buyerMessage));
        }

        // Parts are joined with no separators, so the province, city and county names run together
        // into one string.
        StringBuilder addressSB = new StringBuilder(result.addressInfo.provinceName)
                .append(result.addressInfo.cityName)
                .append(result.addressInfo.countyName)
                .append(result.addressInfo.streetName)
                .append(result.addressInfo.address)
                .append(result.addressInfo.communityName)
                .append(result.addressInfo.block);
        tvAddress.setText(addressSB.toString());
        // orderPayAmt is formatted with %s, so it appears exactly as its string form after the
        // yuan sign.
        tvPayTotal.setText(String.format("¥%s", result.orderPayAmt));
        tvReceivableCount.setText(String.valueOf(result.proTotalNum));
        // Enables the package code view; taps on it and on its icon open the scanner through
        // onClick.
        tvCollectBrcode.setEnabled(true);
        // Only the value 1 turns the urgent switch on; any other value, including 0, leaves it
        // off, and confirm sends the switch state back as 1 or 0.
        if (result.isUrgent == 1) {
            sbUrgent.setChecked(true);
        } else {
            sbUrgent.setChecked(false);
        }
        // The product details are converted to ClothesInfoBean rows before the adapter receives
        // them.
        orderDetailAdapter.setList(convertList(result.serviceOrderProductDetail));
        orderDetailAdapter.notifyDataSetInvalidated();
        fieldRemark.setContent(result.remark);
        // Uses result.buyerMessage, a different field from addressInfo.buyerMessage shown in
        // tvRemark above; each has its own view and visibility rule.
        String buyerMessage = result.buyerMessage;
        if (TextUtils.isEmpty(buyerMessage)) {
            tvCustomerRemark.setVisibility(View.GONE);
            divCustomerRemark.setVisibility(View.GONE);
        } else {
            tvCustomerRemark.setVisibility(View.VISIBLE);
            divCustomerRemark.setVisibility(View.VISIBLE);
            tvCustomerRemark.setText("备注：" + buyerMessage);
        }
        findViewById(R.id.main).scrollTo(0, 0);
        //寄件
        if (result.receiveType == 2) {
            tvExp.setVisibility(View.VISIBLE);
            llExp.setVisibility(View.VISIBLE);
            //寄件
            tvExpCode.setText(TextUtils.isEmpty(result.addressInfo.waybillCode) ? " " : result.addressInfo.waybillCode);
            tvExpCom.setText(TextUtils.isEmpty(result.addressInfo.expressName) ? " " : result.addressInfo.expressName);
        } else {
            tvExp.setVisibility(View.GONE);
            llExp.setVisibility(View.GONE);
        }
        tvSource.setText(result.sourceName);
        // Clearing the picked area chain makes confirm fall back to result.sourceCode and
        // sourceType, and makes goSource open with no preselection.
        province = null;
        city = null;
        country = null;
        source = null;
        // Scrolls to the top again after 100 ms, so the reset also applies once the list and
        // sections updated above have taken their new sizes.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                main.scrollTo(0, 0);
            }
        }, 100);
    }

    private String getInfoString(String prefix, long tel, int num, String mile, String postionName) {

        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(tel).append(num).append(mile).append(postionName);
        return sb.toString();
    }

    /**
     * Maps each product detail to a ClothesInfoBean, copying code, name and total count in order;
     * an empty input gives an empty list.
     */
    private List<ClothesInfoBean> convertList(List<ClothsCollectDetail.ServiceOrderProductDetail> clothesInfoBeans) {
        List<ClothesInfoBean> clothesInfoBeanList = new ArrayList<>();
        for (int i = 0; i < clothesInfoBeans.size(); i++) {
            ClothesInfoBean clothesInfoBean = new ClothesInfoBean();
            clothesInfoBean.goodsCode = clothesInfoBeans.get(i).productCode;
            clothesInfoBean.goodsName = clothesInfoBeans.get(i).productName;
            clothesInfoBean.count = clothesInfoBeans.get(i).proTotalNum;
            clothesInfoBeanList.add(clothesInfoBean);
        }
        return clothesInfoBeanList;
    }

    /**
     * One handler for the three bound views; the package code text and its icon both open the
     * scanner.
     */
    @OnClick({R.id.btn_confirm, R.id.iv_collect_brcode, R.id.tv_collect_brcode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // When result is null this goes straight to confirm, which shows the empty-info
                // toast. For receiveType 2 missing the express company or waybill, a dialog asks
                // first; only its continue button runs confirm, and cancel has no listener.
                if (result != null && result.receiveType == 2 && (TextUtils.isEmpty(result.addressInfo.expressName) || TextUtils.isEmpty(result.addressInfo.waybillCode))) {
                    DialogUtil.getCommonDialog(this, null, "消费者尚未填写寄件信息，确认继续？", getString(R.string.dialog_cancel), getString(R.string.dialog_continue), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            confirm();
                        }
                    }).create().show();
                } else {
                    confirm();
                }
                break;
            case R.id.iv_collect_brcode:
            case R.id.tv_collect_brcode:
                goScanCode();
                break;
        }
    }

    private void goScanCode() {
        // Request code 0 here is matched by case 0 in onActivityResult.
        PublicUtil.openClothScan(this, getString(R.string.coupons_scan_code_title), getString(R.string.with_order_collect_manual_input_code_btn), 0);
    }

    /**
     * The code is written to tvCollectBrcode only in the success callback of checkPackCode, and
     * confirm submits whatever text that view holds.
     */
    private void handleScaneCodeBack(final String code) {
        showProgressDialog();
        String loginToken = ClientStateManager.getLoginToken(this);
        Api2_4_0.checkPackCode(loginToken, code, createResponseHandler(new BaseActivity.IHttpResponseHandler() {
            @Override
            public void onResponseSuccess(String s) {
                tvCollectBrcode.setText(code);
            }
        }));
    }

    /**
     * Differs from 0, the scanner's request code, so onActivityResult can tell the two results
     * apart.
     */
    private static final int REQUEST_CODE_MANUAL = 0x43;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 equals Activity.RESULT_CANCELED, so a cancelled scan or manual entry stops here.
        if (resultCode == 0) {// 说明没有选择
            return;
        }
        switch (requestCode) {
            case 0:// 扫码
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner's RESULT_OK carries the code in the "result" extra; resultCode 4
                    // instead opens ManualInputCodeActivity under REQUEST_CODE_MANUAL.
                    handleScaneCodeBack(data.getStringExtra("result"));
                } else if (resultCode == 4) {// 输入
                    startActivityForResult(new Intent(this, ManualInputCodeActivity.class), REQUEST_CODE_MANUAL);
                }
                break;
            case REQUEST_CODE_MANUAL:// 手动输入返回
                if (resultCode == Activity.RESULT_OK) {
                    // Manual entry returns its code in RESULT_EXTRA_CODE; resultCode 48 reopens
                    // the scanner, so the user can move back and forth between both screens.
                    handleScaneCodeBack(data.getStringExtra("RESULT_EXTRA_CODE"));
                } else if (resultCode == 48) {// 继续扫码
                    goScanCode();
                }
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns: no loaded detail, an
     * empty package code, then the received count.
     */
    public void confirm() {
        if (null == result) {
            ToastUtil.toast(this, "衣物信息为空！");
            return;
        }
        String collectCode = tvCollectBrcode.getText().toString();
        if (TextUtils.isEmpty(collectCode)) {
            ToastUtil.toast(this, R.string.no_pkg_code);
            return;
        }
        // 验证实收件数
        int actualCount = 0;
        // Empty or non-numeric text throws and leaves actualCount at 0, so it fails the next
        // check; e.g. with proTotalNum 5, input 0 or "abc" is rejected as below 1 and 6 as above
        // 5, while 1 to 5 pass.
        try {
            actualCount = Integer.valueOf(etActualCount.getText().toString());
        } catch (Exception e) {
        }
        if (actualCount < 1) {
            ToastUtil.toast(this, R.string.hint_actual_count);
            return;
        }
        if (actualCount > result.proTotalNum) {
            ToastUtil.toast(this, R.string.err_actual_count);
            return;
        }
        showProgressDialog();
        String loginToken = ClientStateManager.getLoginToken(this);
        // Sends the count, the package code, the service order code held in outerCode and the
        // urgent flag as 1 or 0. Source code and type come from the picker when one was chosen,
        // otherwise from the loaded detail. The activity finishes only after the save succeeds.
        Api5_2_0.save(actualCount, loginToken, collectCode, outerCode, sbUrgent.isChecked() ? 1 : 0,
                source == null ? result.sourceCode : source.getDcode(), source == null ? result.sourceType : source.getType(), fieldRemark.getContent(), createResponseHandler(new BaseActivity.IHttpResponseHandler() {
                    @Override
                    public void onResponseSuccess(String s) {
                        ToastUtil.toast(PkgWithOrderCollectBookInNewActivity.this, R.string.receive_pkg_success);
                        finish();
                    }
                }));
    }

    /**
     * Opens the source picker preselected with the current area chain, each code empty when unset.
     */
    public void goSource(final View view) {
        String provinceCode = province == null ? "" : province.getDcode();
        String cityCode = city == null ? "" : city.getDcode();
        String distrCode = country == null ? "" : country.getDcode();
        String sourceCode = source == null ? "" : source.getDcode();
        SourceSelectPopWindow win = SourceSelectPopWindow.newInstance(this, provinceCode, cityCode, distrCode, sourceCode);
        // The popup fetches each list level through this delegate, which passes the type to
        // getClothesSourceList with the login token read from the view's context.
        win.setRequestDelegate(new SourceSelectPopWindow.ISourceRequest() {
            @Override
            public void get(String type, String code, WithContextTextHttpResponseHandler<?> delegate) {
                Api5_2_0.getClothesSourceList(ClientStateManager.getLoginToken(view.getContext()), type, delegate);
            }
        });
        // Stores all four picks, which confirm and the next goSource call read; a null source
        // clears the shown name and makes confirm fall back to the loaded detail's source.
        win.setListener((newProvince, newCity, newCountry, newSource) -> {
            province = newProvince;
            city = newCity;
            country = newCountry;
            source = newSource;
            tvSource.setText(newSource == null ? null : newSource.getDname());
        });
        win.show(main);
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.title_with_order_collect_book_in;
    }
}
