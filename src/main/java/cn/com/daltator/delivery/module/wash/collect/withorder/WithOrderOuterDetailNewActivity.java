/*
 * Shows the details of one wash order, looked up by an outer code passed in the launch Intent.
 * onCreate binds the views, reads the code, attaches two list adapters and the price-detail
 * toggle, and then requests the order detail. The response handler parses the JSON and, on
 * response code 0, passes it to setData. setData fills the customer, product, remark, logistics,
 * price-breakdown, appointment and collection sections. The collection section shows either a
 * per-garment list, whose rows open a clothes detail screen through onItemClick, or a single
 * package summary.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api5_2_0;
import cn.com.daltator.delivery.app.api.model.clothing.ResultOuterOrderDetail;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.BaseListAdapter;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothesDetailActivity;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.UpDownTextView;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.ViewHolder;
import cn.com.daltator.delivery.utils.ViewUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class WithOrderOuterDetailNewActivity extends BaseActionBarActivity implements OnListItemClickListener {
    /**
     * Intent extra key under which start stores the outer code and setIntentData reads it back.
     */
    public static final String EXTRA_OUTERCODE = "EXTRA_OUTERCODE";
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView tvCustomerPhone;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.tv_exp)
    TextView tvExp;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lv_order_detail)
    NoScrollListView lvOrderDetail;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.tv_exp_code)
    TextView tvExpCode;
    @BindView(R.id.tv_exp_com)
    TextView tvExpCom;

    @BindView(R.id.div_order_receive)
    View divOrderReceive;
    @BindView(R.id.lv_order_receive)
    NoScrollListView lvOrderReceive;

    @BindView(R.id.tv_collect_code)
    TextView tvCollectCode;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_source)
    TextView tvSource;

    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_clothing_count)
    TextView mClothCount;
    @BindView(R.id.tv_actual_pay)
    TextView mActualPay;
    @BindView(R.id.udt_price_more)
    UpDownTextView mPriceMoreBtn;
    @BindView(R.id.tv_order_total_price)
    TextView mOrderTotalPrice;
    @BindView(R.id.tv_order_service_fee)
    TextView mServiceFee;

    @BindView(R.id.main)
    ScrollView main;
    @BindView(R.id.tv_reservation_time)
    TextView mReservationTime;
    @BindView(R.id.tv_order_vip_title)
    TextView tvOrderVipTitle;
    @BindView(R.id.tv_order_vip_price)
    TextView tvOrderVip;
    @BindView(R.id.tv_order_coupon_title)
    TextView tvOrderCouponTitle;
    @BindView(R.id.tv_order_coupon_price)
    TextView tvOrderCouponPrice;
    @BindView(R.id.tv_order_allowanceAmt_title)
    TextView tvAllowanceAmtTitle;
    @BindView(R.id.tv_order_allowanceAmt_price)
    TextView tvAllowanceAmtPrice;
    @BindView(R.id.div_remark)
    View divRemark;

    @BindView(R.id.ll_clothing_layout)
    LinearLayout mClothingLayout;
    @BindView(R.id.cl_price_detail)
    ConstraintLayout mPriceDetailLayout;
    @BindView(R.id.ll_pay_title_layout)
    LinearLayout mPayLayout;
    @BindView(R.id.layout_activity_discount)
    LinearLayout layoutActivityDiscount;

    @BindView(R.id.rl_collect_detail_title)
    RelativeLayout rlCollectDetailTitle;

    @BindView(R.id.tv_collect_code_by_pkg)
    TextView tvCollectCodeByPkg;
    @BindView(R.id.tv_actual_count_by_pkg)
    TextView tvCountByPkg;
    @BindView(R.id.tv_source_by_pkg)
    TextView tvSourceByPkg;
    @BindView(R.id.tv_urgent_by_pkg)
    TextView tvUrgentByPkg;
    @BindView(R.id.ll_pkg_info)
    LinearLayout llPkgInfo;
    @BindView(R.id.tv_collect_remark_title)
    TextView tvCollectRemarkTitle;
    @BindView(R.id.tv_collect_remark)
    TextView tvCollectRemark;

    /**
     * Both adapters are created in initView before getData runs, so setData can fill them once the
     * response arrives.
     */
    private OrderDetailAdapter orderDetailAdapter;
    private CollectAdapter collectAdapter;
    private Unbinder mUnbinder;

    private String outerCode;
    /**
     * Holds the data part of the last result that passed setData's null checks.
     */
    private ResultOuterOrderDetail.OuterOrderDetailData mOrderDetailInfo;
    /**
     * Set from the collect service point name only when servicePointInfo is present; otherwise it
     * keeps its previous value.
     */
    private String sourceName;

    /**
     * Starts this screen for the given outer code; callers use this so the extra key always
     * matches EXTRA_OUTERCODE.
     */
    public static void start(Context context, String outerCode) {
        Intent intent = new Intent(context, WithOrderOuterDetailNewActivity.class);
        intent.putExtra(EXTRA_OUTERCODE, outerCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_order_detail_new);
        // Binding must come before initView and initListener, which use the bound views, and
        // getData must come last because its handler writes into those views and adapters.
        mUnbinder = ButterKnife.bind(this);
        setIntentData();
        initView();
        initListener();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only a real binder; the field is then cleared in every case so a repeated
        // destroy does nothing.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    private void initView() {
        orderDetailAdapter = new OrderDetailAdapter(this);
        lvOrderDetail.setAdapter(orderDetailAdapter);

        collectAdapter = new CollectAdapter(this, this);
        lvOrderReceive.setAdapter(collectAdapter);
    }

    /**
     * Tapping the pay title row flips the arrow state and shows the price detail block while the
     * arrow is not up, hiding it when it is.
     */
    private void initListener() {
        mPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPriceMoreBtn.changeStatus();
                mPriceDetailLayout.setVisibility(mPriceMoreBtn.isUp() ? View.GONE : View.VISIBLE);
            }
        });
        // Clears any click listener on the arrow view itself; the toggle above is driven from
        // mPayLayout's listener.
        mPriceMoreBtn.setOnClickListener(null);
    }

    private void getData() {
        // The progress dialog opened here is dismissed in both onSuccess and onFailure of
        // startCollectInfoHandler.
        showProgressDialog();
        Api5_2_0.getOrderDetail(ClientStateManager.getLoginToken(this), outerCode, startCollectInfoHandler);
    }

    /**
     * Field-initialized handler that decodes the response body as UTF-8 text. It runs as an inner
     * object, so it can call this activity's methods and views directly.
     */
    AsyncHttpResponseHandler startCollectInfoHandler = new TextHttpResponseHandler("UTF-8") {
        @Override
        public void onSuccess(int i, Header[] headers, String s) {
            LogUtils.d(getDefaultTag(), "startCollectInfo result = " + s);
            dismissProgressDialog();
            // The try covers both parsing and setData, so an exception from either one ends in the
            // server-busy toast rather than a crash.
            try {
                ResultOuterOrderDetail detailResult = JSON.parseObject(s, ResultOuterOrderDetail.class);
                // Response code 0 is the only success case; any other code hands the whole result
                // to PublicUtil to show its error message.
                if (detailResult.getResponseCode() == 0) {
                    setData(detailResult);
                } else {
                    PublicUtil.showErrorMsg(WithOrderOuterDetailNewActivity.this, detailResult);
                }
            } catch (Exception e) {
                LogUtils.e(getDefaultTag(), e.getMessage());
                PublicUtil.showToastServerBusy();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
            LogUtils.e(getDefaultTag(), throwable.getMessage());
            // A transport failure only closes the dialog and shows the timeout toast; the screen
            // keeps whatever it showed before.
            dismissProgressDialog();
            PublicUtil.showToastServerOvertime();
        }
    };

    private void setData(ResultOuterOrderDetail detailResult) {
        // Returns before touching any view when the result, its data or the wash order detail is
        // missing, so the screen stays as laid out.
        if (detailResult == null || detailResult.data == null || detailResult.data.washOrderDetailResDto == null) {
            return;
        }
        mOrderDetailInfo = detailResult.data;

        ResultOuterOrderDetail.OuterOrderDetailData data = detailResult.data;
        // 服务单号及客户信息
        tvNumber.setText(getResources().getString(R.string.txt_service_order_code_title, data.serviceOrderCode));
        tvCustomerName.setText(data.washOrderDetailResDto.collectAddressInfo.contactName);
        tvCustomerPhone.setText(data.washOrderDetailResDto.collectAddressInfo.contactMobile);
        // Underlines the phone number and turns on anti-aliasing, then styles it as a phone link
        // with a fully opaque ARGB colour.
        tvCustomerPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCustomerPhone.getPaint().setAntiAlias(true);
        ViewUtil.textPhoneLink(tvCustomerPhone, 0xff0a85cc);

        //收件地址
        tvAddress.setText(data.washOrderDetailResDto.collectAddressInfo.toString());
        //订单洗涤商品
        orderDetailAdapter.setList(detailResult.data.washOrderDetailResDto.products);
        // Required after setList so the list redraws with the new products.
        orderDetailAdapter.notifyDataSetChanged();
        //买家备注
        String buyerMessage = data.washOrderDetailResDto.buyerMessage;
        // The remark and its divider are shown or hidden together; a null or empty message hides
        // both.
        if (TextUtils.isEmpty(buyerMessage)) {
            divRemark.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        } else {
            divRemark.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(getString(R.string.manage_remark, buyerMessage));
        }
        //物流信息
        if (data.washOrderDetailResDto.collectInfo.receiveType == 2) {
            tvExp.setVisibility(View.VISIBLE);
            llExp.setVisibility(View.VISIBLE);
            // A null or empty waybill code or courier name is shown as a single space.
            tvExpCode.setText(TextUtils.isEmpty(data.washOrderDetailResDto.collectInfo.waybillCode)
                    ? " "
                    : data.washOrderDetailResDto.collectInfo.waybillCode);
            tvExpCom.setText(TextUtils.isEmpty(data.washOrderDetailResDto.collectInfo.expressName)
                    ? " "
                    : data.washOrderDetailResDto.collectInfo.expressName);
        } else {
            tvExp.setVisibility(View.GONE);
            llExp.setVisibility(View.GONE);
        }

        if (detailResult.data.washOrderDetailResDto.collectInfo.servicePointInfo != null) {
            sourceName = detailResult.data.washOrderDetailResDto.collectInfo.servicePointInfo.servicePointName;
        }
        //订单编号
        tvOrderCode.setText(data.washOrderDetailResDto.shopOrderId);
        //衣物数量及实付金额
        mClothCount.setText(getString(R.string.txt_order_detail_cloth_collecting_count, data.washOrderDetailResDto.totalNum + ""));
        mActualPay.setText(getString(R.string.txt_add_value_str, data.washOrderDetailResDto.payTotal));
        mActualPay.getPaint().setFakeBoldText(true);
        //订单总价
        mOrderTotalPrice.setText(getString(R.string.txt_add_value_str, data.washOrderDetailResDto.totalMarketPrice));
        //VIP折扣
        if (data.washOrderDetailResDto.payByMoonCouponPrice) {
            tvOrderVipTitle.setText("月亮券专享");
            tvOrderVip.setText(getString(R.string.txt_decrease_value_str, data.washOrderDetailResDto.prepaidDiscount));
        } else {
            tvOrderVip.setText(getString(R.string.txt_decrease_value_str, data.washOrderDetailResDto.memberDiscount));
        }
        //活动优惠
        addActivity(data.washOrderDetailResDto.activityDiscountInfoList);
        //优惠券
        checkZeroValue(tvOrderCouponTitle, tvOrderCouponPrice, data.washOrderDetailResDto.couponDiscount);
        tvOrderCouponPrice.setText(getString(R.string.txt_decrease_value_str, data.washOrderDetailResDto.couponDiscount));
        //补贴金额
        checkZeroValue(tvAllowanceAmtTitle, tvAllowanceAmtPrice, data.washOrderDetailResDto.allowanceDiscount);
        tvAllowanceAmtPrice.setText(getString(R.string.txt_decrease_value_str, data.washOrderDetailResDto.allowanceDiscount));
        //服务费
        mServiceFee.setText(getString(R.string.txt_add_value_str, data.washOrderDetailResDto.servicePrice));

        //预约上门时间
        if (data.washOrderDetailResDto.collectInfo.appointmentStartTime != 0) {
            mReservationTime.setVisibility(View.VISIBLE);
            String start = DateUtil.getTimeToYMDHM(data.washOrderDetailResDto.collectInfo.appointmentStartTime);
            String end = DateUtil.getTimeToHours(data.washOrderDetailResDto.collectInfo.appointmentEndTime);
            mReservationTime.setText(start + "~" + end);
        } else {
            mReservationTime.setVisibility(View.GONE);
        }

        if (detailResult.data.washOrderCollectResDto != null) {
            // collectType 1 reveals the per-garment title and list; any other value reveals
            // llPkgInfo instead. Nothing is made visible when washOrderCollectResDto is null.
            if (detailResult.data.washOrderCollectResDto.collectType == 1) {
                // 按单个衣服收件
                rlCollectDetailTitle.setVisibility(View.VISIBLE);
                lvOrderReceive.setVisibility(View.VISIBLE);
                tvCollectCode.setText(getString(R.string.txt_collect_code_title, detailResult.data.washOrderCollectResDto.packCode));
                tvCount.setText(getString(R.string.txt_collect_count_title, String.valueOf(detailResult.data.washOrderCollectResDto.actualCount)));
                tvSource.setText(getString(R.string.txt_collect_source_title, detailResult.data.washOrderCollectResDto.sourceName));
                // isUrgent equal to 1 shows the urgent tag; every other value hides it.
                tvUrgent.setVisibility(detailResult.data.washOrderCollectResDto.isUrgent == 1 ? View.VISIBLE : View.GONE);
                collectAdapter.setList(detailResult.data.washOrderCollectResDto.clothesVos);
                collectAdapter.notifyDataSetChanged();
            } else {
                // 按整包收件
                llPkgInfo.setVisibility(View.VISIBLE);
                tvCollectCodeByPkg.setText(detailResult.data.washOrderCollectResDto.packCode);
                tvSourceByPkg.setText(detailResult.data.washOrderCollectResDto.sourceName);
                tvCountByPkg.setText(String.valueOf(detailResult.data.washOrderCollectResDto.actualCount));
                // In the package layout the urgent flag is shown as yes or no text rather than as
                // a tag.
                tvUrgentByPkg.setText(detailResult.data.washOrderCollectResDto.isUrgent == 1 ? getString(R.string.yes) : getString(R.string.no));
                String collectRemark = detailResult.data.washOrderCollectResDto.collectRemark;
                if (TextUtils.isEmpty(collectRemark)) {
                    tvCollectRemark.setVisibility(View.GONE);
                    tvCollectRemarkTitle.setVisibility(View.GONE);
                } else {
                    tvCollectRemarkTitle.setVisibility(View.VISIBLE);
                    tvCollectRemark.setVisibility(View.VISIBLE);
                    tvCollectRemark.setText(collectRemark);
                }

            }
        }
        // Posted with a 100 ms delay so the reset to the top runs after the newly filled views
        // have been laid out.
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                main.scrollTo(0, 0);
            }
        }, 100);
    }

    /**
     * Inflates one row per discount entry, showing its name and the total discount fee formatted
     * as a decrease. A null list is ignored and an empty list adds nothing.
     */
    private void addActivity(List<ResultOuterOrderDetail.ActivityDiscountInfo> activityDiscountInfoList) {
        if (activityDiscountInfoList == null) {
            return;
        }
        for (int i = 0; i < activityDiscountInfoList.size(); i++) {
            // Inflating with a null parent drops the layout root's own params, which is why
            // explicit MATCH_PARENT width and WRAP_CONTENT height are passed when adding the row.
            View childrenView = LayoutInflater.from(this).inflate(R.layout.item_order_detail_activity, null);
            TextView textActivityName = (TextView) childrenView.findViewById(R.id.tv_order_allowance_name_title);
            TextView textActivityPrice = (TextView) childrenView.findViewById(R.id.tv_order_allowance_name_price);
            textActivityName.setText(activityDiscountInfoList.get(i).simpleName);
            textActivityPrice.setText(getString(R.string.txt_decrease_value_str, activityDiscountInfoList.get(i).totalDiscountFee));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutActivityDiscount.addView(childrenView, layoutParams);
        }
    }

    /**
     * Shows or hides a title and value pair together, hiding them only when the amount string is
     * exactly "0.00".
     */
    private void checkZeroValue(View title, View value, String strValue) {
        if ("0.00".equals(strValue)) {
            title.setVisibility(View.GONE);
            value.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.title_new_order_detail;
    }

    /**
     * Reads the outer code from the launch Intent; a missing extra becomes an empty string, so
     * getData never passes null as the code.
     */
    private void setIntentData() {
        outerCode = getIntent().getStringExtra(EXTRA_OUTERCODE);
        if (outerCode == null) {
            outerCode = "";
        }
    }

    /**
     * Adapter for the ordered product rows, built with a null click listener. Each row shows the
     * sub-goods name and the quantity prefixed by "x", so a buyNum of 3 shows as "x3".
     */
    public static class OrderDetailAdapter extends BaseListAdapter<ResultOuterOrderDetail.WashOrderDetailResDtoDTO.ProductsDTO> {

        public OrderDetailAdapter(Context context) {
            super(context, null);
        }

        @Override
        protected void setView(int position, View convertView, ViewGroup parent, boolean isEnable) {
            ResultOuterOrderDetail.WashOrderDetailResDtoDTO.ProductsDTO item = getItem(position);
            // Rows with a null item keep whatever the recycled view last showed.
            if (item == null) {
                return;
            }
            TextView tvType = ViewHolder.get(convertView, R.id.tv_type_name);
            TextView tvCount = ViewHolder.get(convertView, R.id.tv_count);
            tvType.setText(item.subGoodsName);
            tvCount.setText(String.format("x%s", item.buyNum));
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_with_order_outer_detail;
        }
    }

    @Override
    public void onItemClick(Object object, View view, int position) {
        // Only garment rows from CollectAdapter are handled; the garment's clothesCode is passed
        // to ClothesDetailActivity under the "EXTRA_CLOTHES_CODE" key.
        if (object instanceof ResultOuterOrderDetail.WashOrderCollectResDtoDTO.ClothesVos) {
            Intent intent = new Intent(this, ClothesDetailActivity.class);
            intent.putExtra("EXTRA_CLOTHES_CODE", ((ResultOuterOrderDetail.WashOrderCollectResDtoDTO.ClothesVos) object).clothesCode);
            startActivity(intent);
        }
    }

    /**
     * Adapter for the collected garments, shown only when collectType is 1. This activity is
     * passed in as the click listener.
     */
    public static class CollectAdapter extends BaseListAdapter<ResultOuterOrderDetail.WashOrderCollectResDtoDTO.ClothesVos> {

        public CollectAdapter(Context context, OnListItemClickListener onListItemClickListener) {
            super(context, onListItemClickListener);
        }

        @Override
        protected void setView(int position, View convertView, ViewGroup parent, boolean isEnable) {
            ResultOuterOrderDetail.WashOrderCollectResDtoDTO.ClothesVos item = getItem(position);
            if (item == null) {
                return;
            }
            ImageView ivClothesImg = ViewHolder.get(convertView, R.id.iv_cloth_img);
            TextView tvClothesCode = ViewHolder.get(convertView, R.id.tv_clothes_code);
            TextView tvClothesType = ViewHolder.get(convertView, R.id.tv_type_name);
            TextView tvClothesName = ViewHolder.get(convertView, R.id.tv_clothes_name);
            tvClothesCode.setText(item.clothesCode);
            tvClothesType.setText(item.typeName);
            tvClothesName.setText(item.clothesName);
            // Glide loads the first image path of the garment; when the image list is null or
            // empty it is given null instead.
            Glide.with(context).load(item.clothesImgs == null || item.clothesImgs.isEmpty()
                    ? null : item.clothesImgs.get(0).imgPath).into(ivClothesImg);
            // Registers the row click with BaseListAdapter using the position and isEnable, after
            // the row's content has been filled.
            setClickEvent(isEnable, position, convertView);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_with_order_clothes_info;
        }
    }
}
