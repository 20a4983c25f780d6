/*
 * Shows the details of one outer order, looked up by the code passed in the launching intent.
 * onCreate binds the views, reads that code, sets up the adapter and click handlers, then starts
 * an asynchronous request. startCollectInfoHandler parses the reply and hands it to setData, which
 * fills every section and stores the result in mOrderDetailInfo. The discount-title click handlers
 * read mOrderDetailInfo later, so their dialogs only open once a successful reply has arrived.
 * Money fields are divided by 100 before formatting, so they are treated as whole cents.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ResultOuterOrderInfo;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.ui.DetailDialogView;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.UpDownTextView;
import cn.com.daltator.delivery.utils.DialogUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PkgWithOrderOuterDetailActivity extends BaseActionBarActivity {
    /**
     * Returned by ButterKnife.bind; onDestroy uses it to clear the view fields and then drops it.
     */
    private Unbinder mUnbinder;
    private OrderDetailAdapter orderDetailAdapter;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.div_remark)
    View divRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.lv_order_detail)
    NoScrollListView lvOrderDetail;
    @BindView(R.id.tv_collect_brcode)
    TextView tvCollectBrcode;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.div_collect_remark)
    View divCollectRemark;
    @BindView(R.id.tv_collect_remark_title)
    TextView tvCollectRemarkTitle;
    @BindView(R.id.tv_collect_remark)
    TextView tvCollectRemark;
    @BindView(R.id.main)
    ScrollView main;
    @BindView(R.id.ll_pkg_info)
    View llPkgInfo;
    @BindView(R.id.div_pkg_info)
    View divPkgInfo;
    @BindView(R.id.tv_actual_count)
    TextView tvActual;
    /**
     * Order code sent to the server; setIntentData makes it an empty string rather than null when
     * the extra is missing.
     */
    private String outerCode;
    /**
     * Intent extra key under which a caller must put the outer order code before starting this
     * activity.
     */
    public static final String EXTRA_OUTERCODE = "EXTRA_OUTERCODE";
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_exp_com)
    TextView tvExpCom;
    @BindView(R.id.tv_exp_code)
    TextView tvExpCode;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.ll_pay_title_layout)
    LinearLayout mPayLayout;
    @BindView(R.id.tv_actual_pay)
    TextView mActualPay;
    @BindView(R.id.udt_price_more)
    UpDownTextView mPriceMoreBtn;
    @BindView(R.id.rl_price_detail)
    RelativeLayout mPriceDetailLayout;
    @BindView(R.id.tv_order_total_price)
    TextView mOrderTotalPrice;
    @BindView(R.id.tv_service_fee)
    TextView mServiceFee;
    @BindView(R.id.tv_activity_discount)
    TextView mActivityDiscount;
    @BindView(R.id.tv_activity_discount_title)
    TextView mActivityDiscountTitle;
    @BindView(R.id.tv_coupon)
    TextView mCoupon;
    @BindView(R.id.tv_coupon_title)
    TextView mCouponTitle;

    @BindView(R.id.ll_clothing_layout)
    LinearLayout mClothingLayout;
    @BindView(R.id.tv_clothing_count)
    TextView mClothCount;
    @BindView(R.id.tv_reservation_time)
    TextView mReservationTime;



    /**
     * Last successfully loaded reply; stays null until setData runs, and both discount click
     * handlers return early while it is null.
     */
    private ResultOuterOrderInfo mOrderDetailInfo;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView and initListener, which use the bound views.
        // setIntentData must come before getData, which sends outerCode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_order_detail_pkg);
        mUnbinder = ButterKnife.bind(this);
        setIntentData();
        initView();
        initListener();
        getData();
    }

    @Override
    protected int getActionBarTitleRes() {
        // Supplies the string resource used as the action bar title.
        return R.string.title_outer_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard and the reset to null keep unbind from running twice, because the generated
        // binding throws IllegalStateException on a second unbind.
        if(mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    private void initView() {
        // The adapter starts with no rows; setData fills it with the order detail list and
        // refreshes it.
        orderDetailAdapter = new OrderDetailAdapter<>(this);
      lvOrderDetail.setAdapter(orderDetailAdapter);
    }

    private void initListener() {

        // Tapping the pay header flips the arrow state and shows the price breakdown only while
        // the arrow is not in its up state.
        mPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPriceMoreBtn.changeStatus();
                mPriceDetailLayout.setVisibility(mPriceMoreBtn.isUp() ? View.GONE : View.VISIBLE);
            }
        });

        // Removes any listener from the arrow itself, so the expand and collapse toggle is driven
        // from the whole pay header.
        mPriceMoreBtn.setOnClickListener(null);

        mActivityDiscountTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early until data has loaded or when no activity discounts exist, so an
                // empty dialog is never shown.
                if(mOrderDetailInfo == null
                        || mOrderDetailInfo.orderPriceInfo == null
                        || mOrderDetailInfo.orderPriceInfo.activityDiscountInfo == null
                        || mOrderDetailInfo.orderPriceInfo.activityDiscountInfo.activityDiscounts.isEmpty()) {
                    return;
                }

                // The entries are copied into a list typed as DetailDialogView.DataAdapter because
                // the dialog helper takes that element type.
                List<DetailDialogView.DataAdapter> data = new ArrayList<>();
                data.addAll(mOrderDetailInfo.orderPriceInfo.activityDiscountInfo.activityDiscounts);
                DialogUtil.showDiscountInfoDetailDialog(PkgWithOrderOuterDetailActivity.this, getString(R.string.txt_activity_discount_detail_title), data);
            }
        });

        mCouponTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOrderDetailInfo == null
                        || mOrderDetailInfo.orderPriceInfo == null
                        || mOrderDetailInfo.orderPriceInfo.couponDiscountInfo == null
                        || mOrderDetailInfo.orderPriceInfo.couponDiscountInfo.couponDiscounts.isEmpty()) {
                    return;
                }

                List<DetailDialogView.DataAdapter> data = new ArrayList<>();
                data.addAll(mOrderDetailInfo.orderPriceInfo.couponDiscountInfo.couponDiscounts);
                DialogUtil.showDiscountInfoDetailDialog(PkgWithOrderOuterDetailActivity.this, getString(R.string.txt_coupon_discount_detail_title), data);
            }
        });
    }

    private void getData() {
        showProgressDialog();
        // The progress dialog shown here is dismissed in both onSuccess and onFailure.
        DeliveryApi.getOuterOrderInfo(outerCode, ClientStateManager.getLoginToken(this), startCollectInfoHandler);
    }

    /**
     * Decodes the response body as UTF-8 text.
     */
    AsyncHttpResponseHandler startCollectInfoHandler = new TextHttpResponseHandler("UTF-8") {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            LogUtils.d(getDefaultTag(), "startCollectInfo result = " + responseString);
            dismissProgressDialog();
            try {
                ResultOuterOrderInfo result = JSON.parseObject(responseString, ResultOuterOrderInfo.class);
                // A response code of 0 means success; any other code is passed to showErrorMsg
                // with the parsed result.
                if (result.getResponseCode() == 0) {
                    setData(result);
                } else {
                    PublicUtil.showErrorMsg(PkgWithOrderOuterDetailActivity.this, result);
                }
            } catch (Exception e) {
                LogUtils.e(getDefaultTag(), e.getMessage());
                PublicUtil.showToastServerBusy();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // Transport failures and non-success HTTP statuses arrive here and show the timeout
            // toast.
            LogUtils.e(getDefaultTag(), throwable.getMessage());
            dismissProgressDialog();
            PublicUtil.showToastServerOvertime();
        }
    };

    private void setData(ResultOuterOrderInfo data) {
        // Stored before the views are filled so the discount click handlers can read the same
        // data.
        mOrderDetailInfo = data;
        tvNumber.setText(data.getOuterCode());
        tvCustomerName.setText(data.getReceiveName());
        tvCustomerPhone.setText(data.getReceivePhone());
        // Paint.setFlags replaces every paint flag with underline only, so antialiasing is
        // switched back on in the next line.
        tvCustomerPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCustomerPhone.getPaint().setAntiAlias(true);
        tvAddress.setText(data.getFullAddress());
        orderDetailAdapter.setList(data.getOrderDetail());
        orderDetailAdapter.notifyDataSetChanged();

        String remark = data.buyerMessage;
        if (TextUtils.isEmpty(remark)) {
            divRemark.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        } else {
            divRemark.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            // The remark is wrapped in the manage_remark format string; a null or empty remark
            // hides both the divider and the text.
            tvRemark.setText(getString(R.string.manage_remark, remark));
        }

        if (data.packInfo == null) {
            llPkgInfo.setVisibility(View.GONE);
            divPkgInfo.setVisibility(View.GONE);
        } else {
            llPkgInfo.setVisibility(View.VISIBLE);
            divPkgInfo.setVisibility(View.VISIBLE);
            tvCollectBrcode.setText(data.packInfo.packCode);
            tvSource.setText(data.sourceName);
            // Only the value 1 shows "yes"; any other value, including 0, shows "no".
            tvUrgent.setText(getString(data.packInfo.isUrgent == 1 ? R.string.yes : R.string.no));
            // Concatenating with an empty string makes the value a String, because
            // TextView.setText(int) would treat an int as a resource id.
            tvActual.setText("" + data.actualCount);
            if (TextUtils.isEmpty(data.packInfo.remark)) {
                divCollectRemark.setVisibility(View.GONE);
                tvCollectRemarkTitle.setVisibility(View.GONE);
                tvCollectRemark.setVisibility(View.GONE);
            } else {
                divCollectRemark.setVisibility(View.VISIBLE);
                tvCollectRemarkTitle.setVisibility(View.VISIBLE);
                tvCollectRemark.setVisibility(View.VISIBLE);
                tvCollectRemark.setText(data.packInfo.remark);
            }
        }

        // The comparison is made on the literal, so a null collectWay takes the non-express
        // branch.
        if ("express".equals(data.collectWay)) {
            tvExp.setVisibility(View.VISIBLE);
            llExp.setVisibility(View.VISIBLE);
            // An empty or missing value is shown as a single space rather than as blank text.
            tvExpCode.setText(TextUtils.isEmpty(data.expressCode) ? " " : data.expressCode);
            tvExpCom.setText(TextUtils.isEmpty(data.companyName) ? " " : data.companyName);
        } else {
            tvExp.setVisibility(View.GONE);
            llExp.setVisibility(View.GONE);
        }

        // After the contents change, the scroll view is moved back to the top 100 ms later, once
        // the new layout has had time to settle.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                main.scrollTo(0, 0);
            }
        }, 100);

            mClothCount.setText(getString(R.string.txt_order_detail_cloth_collecting_count,  data.getReceivableCount() + ""));

        // payTotal is in cents. For example, 1250 becomes 12.5f before txt_add_value formats it.
        mActualPay.setText(getString(R.string.txt_add_value, data.getPayTotal() / 100.0f));
        mActualPay.getPaint().setFakeBoldText(true);
        // orderPriceInfo, activityDiscountInfo, couponDiscountInfo and their lists are each
        // null-checked here before use.
        if(data.orderPriceInfo != null) {
            mOrderTotalPrice.setText(getString(R.string.txt_add_value, (data.orderPriceInfo.orderTotal / 100.0f)));
            mServiceFee.setText(getString(R.string.txt_add_value, (data.orderPriceInfo.serviceTotalPrice / 100.0f)));
            if (data.orderPriceInfo.activityDiscountInfo != null) {
                // The activity discount is the sum of the two amounts. For example, 300 + 200
                // cents gives 5.0f, formatted through txt_decrease_value.
                mActivityDiscount.setText(getString(R.string.txt_decrease_value, (data.orderPriceInfo.activityDiscountInfo.mjsDiscountAmount + data.orderPriceInfo.activityDiscountInfo.spjDiscountAmount) / 100.0f));
            }
            if (data.orderPriceInfo.couponDiscountInfo != null) {
                mCoupon.setText(getString(R.string.txt_decrease_value, (data.orderPriceInfo.couponDiscountInfo.couponDiscountAmount / 100.0f)));
            }
            // The title keeps its icon only when there are discount entries whose detail dialog
            // can be opened.
            hideIcon(mActivityDiscountTitle, data.orderPriceInfo.activityDiscountInfo == null
                    || data.orderPriceInfo.activityDiscountInfo.activityDiscounts == null
                    || data.orderPriceInfo.activityDiscountInfo.activityDiscounts.isEmpty());
            hideIcon(mCouponTitle, data.orderPriceInfo.couponDiscountInfo == null
                    || data.orderPriceInfo.couponDiscountInfo.couponDiscounts == null
                    || data.orderPriceInfo.couponDiscountInfo.couponDiscounts.isEmpty());
        }
        if (!TextUtils.isEmpty(data.appointSlot)) {
            mReservationTime.setVisibility(View.VISIBLE);
            mReservationTime.setText(data.appointSlot);
        } else {
            mReservationTime.setVisibility(View.GONE);
        }
    }

    /**
     * Only removes the compound drawables. Passing false leaves whatever icons the title already
     * has, and nothing here puts them back.
     */
    private void hideIcon(TextView tv, boolean isHide) {
        if(isHide) {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }



    private void setIntentData() {
        // Reads the code put under EXTRA_OUTERCODE by the caller.
        outerCode = getIntent().getStringExtra(EXTRA_OUTERCODE);
        outerCode = (outerCode == null) ? "" :  outerCode;
    }


}
