/*
 * Shows the detail of one wash collection order: it reads an order code from the launching intent,
 * requests that order's detail from the server, and fills the bound views from the parsed
 * response. onCreate binds the views and attaches the clothes adapter before init starts the
 * request, and infoHandler hides the progress dialog and passes the data to InitView or reports an
 * error. InitView chooses between an item-by-item layout and a package layout by the collect type,
 * then scrolls the page to the top after a short delay. openView toggles the log and product
 * sections, and tapping a clothes entry opens that entry's detail screen.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api5_2_0;
import cn.com.daltator.delivery.app.api.model.clothing.ResultOuterOrderDetail;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.wash.collect.withorder.WithOrderOuterDetailNewActivity;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.ViewUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is passed to ClothesInfoAdapter and DeliverLogAdapter alongside the context;
 * onItemClick acts only on ClothesInfo items.
 */
public class ClothingRecordDetailNewActivity extends BaseActionBarActivity implements OnListItemClickListener{
    /**
     * Bound by ButterKnife.bind in onCreate. None of these views may be touched before that call
     * or after onDestroy unbinds them.
     */
    @BindView(R.id.txt_log) TextView txtLog;
    @BindView(R.id.line_logs) View lineLog;
    @BindView(R.id.txt_log_open) TextView txtLogOpen;
    @BindView(R.id.list_view_log) NoScrollListView listViewLog;

    @BindView(R.id.txt_outer_code) TextView txtOutCode;

    @BindView(R.id.txt_type_open) TextView txtTypeOpen;
    @BindView(R.id.layout_type) LinearLayout layoutType;
    @BindView(R.id.txt_username) TextView txtUserName;
    @BindView(R.id.txt_user_phone) TextView txtUserPhone;
    @BindView(R.id.txt_address) TextView txtAddress;
    @BindView(R.id.txt_total_money) TextView txtTotalMoney;
    @BindView(R.id.txt_need_lab) TextView txtNeedLab;
    @BindView(R.id.txt_need) TextView txtNeed;
    @BindView(R.id.list_view_type) NoScrollListView listViewType;
    @BindView(R.id.txt_collect_num) TextView txtCollectNum;
    @BindView(R.id.txt_actual) TextView txtActual;
    @BindView(R.id.txt_scan_code) TextView txtScanCode;
    @BindView(R.id.txt_scan_code_lab) TextView txtScanCodeTitle;
    @BindView(R.id.txt_urgent) TextView txtUrgent;
    @BindView(R.id.listview_info) NoScrollListView listViewInfo;
    @BindView(R.id.sc_main) ScrollView scMain;
    @BindView(R.id.tv_exp_com) TextView tvExpCom;
    @BindView(R.id.tv_exp_code) TextView tvExpCode;
    @BindView(R.id.ll_exp) LinearLayout llExp;

    @BindView(R.id.tv_reservation_time) TextView mReservationTime;

    /**
     * Package-section views, shown only when the collect type is not 1; llPkgInfo is hidden in the
     * type-1 branch.
     */
    @BindView(R.id.ll_pkg_info) public LinearLayout llPkgInfo;
    @BindView(R.id.tv_collect_brcode) public TextView tvCollectPkgCode;
    @BindView(R.id.tv_actual_count) public TextView tvPkgActualCount;
    @BindView(R.id.tv_collect_remark_title) public TextView tvPkgRemarkTitle;
    @BindView(R.id.tv_collect_remark) public TextView tvPkgRemark;

    /**
     * Item-section container, visible only for collect type 1 and hidden in the package branch.
     */
    @BindView(R.id.layout_item_info) LinearLayout layoutItemInfo;
    @BindView(R.id.ll_total) View llTotal;

    @BindView(R.id.tv_wash_order_code) TextView tvWashOrderCode;
    @BindView(R.id.line_remark) View lineRemark;

    @BindView(R.id.tv_remark) TextView tvRemark;

    @BindView(R.id.tv_urgent) public TextView tvPkgUrgent;

    /**
     * Created only in InitView, so it stays null until a response arrives with both data and its
     * collect part. openView checks for that null.
     */
    private DeliverLogAdapter deliveryAdapter;
    private ClothesInfoAdapter clothingInfoAdapter ;
    /**
     * Read from the "orderCode" extra and sent unchanged in the detail request, so it is null when
     * the extra was not supplied.
     */
    private String orderCode;
    private String manager;
    /**
     * Holds the binding from onCreate so that onDestroy can release the views exactly once.
     */
    private Unbinder mUnbinder;

    public static void actionStart(Context mContext, String collectCode, String manager) {
        Intent intent = new Intent(mContext, ClothingRecordDetailNewActivity.class);
        intent.putExtra("collectCode", collectCode);
        intent.putExtra("manager", manager);
        mContext.startActivity(intent);
    }

    /**
     * The code given here is what init sends to the detail request.
     */
    public static void start(Context mContext, String orderCode) {
        Intent intent = new Intent(mContext, ClothingRecordDetailNewActivity.class);
        intent.putExtra("orderCode",orderCode);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, which looks the ids up in the
        // content view.
        setContentView(R.layout.activity_clothing_record_details_new);
        mUnbinder=ButterKnife.bind(this);
        orderCode = getIntent().getStringExtra("orderCode");
        manager = getIntent().getStringExtra("manager");
        // The clothes adapter is attached while still empty, so InitView only has to fill it and
        // notify.
        clothingInfoAdapter = new ClothesInfoAdapter(this, this);
        listViewInfo.setAdapter(clothingInfoAdapter);

        init();
    }

    private void init(){
        // The dialog stays up until infoHandler's onSuccess or onFailure dismisses it.
        showProgressDialog();
        // Runs asynchronously, and the result is delivered to infoHandler.
        Api5_2_0.getOrderDetail(ClientStateManager.getLoginToken(this), orderCode, infoHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped. The reference is cleared afterwards so that unbind is called
        // only once, since a second call on a binding throws.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        mUnbinder=null;
    }

    /**
     * Decodes the body as UTF-8 text. Parsing and InitView both run inside the try, so an
     * exception from either, such as a null nested object, is logged and turned into a server-busy
     * toast.
     */
    AsyncHttpResponseHandler infoHandler = new TextHttpResponseHandler("UTF-8") {
        @Override
        public void onSuccess(int i, Header[] headers, String resultStr) {
            LogUtils.d(getDefaultTag(), "infoHandler result = " + resultStr);
            dismissProgressDialog();
            try {
                ResultOuterOrderDetail result=JSON.parseObject(resultStr, ResultOuterOrderDetail.class);
                // A responseCode of 0 means success; any other code is shown through
                // PublicUtil.showErrorMsg. A null result throws here and lands in the catch.
                if(result.getResponseCode() == 0){
                    InitView(result.data);
                }else {
                    PublicUtil.showErrorMsg(ClothingRecordDetailNewActivity.this, result);
                }
            } catch (Exception e) {
                LogUtils.e(getDefaultTag(), e.getMessage());
                PublicUtil.showToastServerBusy();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
            // Covers network errors and error status codes; the progress dialog is dismissed in
            // this path as well.
            LogUtils.e(getDefaultTag(), throwable.getMessage());
            dismissProgressDialog();
            PublicUtil.showToastServerOvertime();
        }
    };

    /**
     * Returns without touching any view when data or its collect part is missing.
     * washOrderDetailResDto, collectAddressInfo and collectInfo are dereferenced below as
     * non-null; if one is null, the exception reaches infoHandler's catch.
     */
    private void InitView(ResultOuterOrderDetail.OuterOrderDetailData data) {
        if(data == null)
            return;

        if(data.washOrderCollectResDto == null)
            return;

        // The log adapter is rebuilt on every call and formats times to the minute.
        deliveryAdapter = new DeliverLogAdapter(this, this, "yyyy-MM-dd HH:mm");
        deliveryAdapter.setTextColor(getResources().getColor(R.color.text_black));
        if(data.washOrderCollectResDto.laundryLogs!=null) {
            List<LaundryLog> laundryLogList = data.washOrderCollectResDto.laundryLogs;
            // The first log entry is shown on its own as "node,phone,action" with the time on a
            // second line. For example, node A, phone 123 and action X give "A,123,X" followed by
            // the time.
            if (laundryLogList.size() > 0)
                txtLog.setText(String.format("%s,%s,%s\n%s", laundryLogList.get(0).getNodeName(), laundryLogList.get(0).getPhone(),laundryLogList.get(0).getAction(), DateUtil.getTime(laundryLogList.get(0).getOpTime(), "yyyy-MM-dd HH:mm")));
            // Only the entries after the first go into listViewLog, and the first is removed from
            // the response list itself. With three logs the list shows two; with a single log the
            // adapter gets no list and listViewLog gets no adapter.
            if (laundryLogList.size() > 1) {
                laundryLogList.remove(0);
                deliveryAdapter.setList(laundryLogList);
                listViewLog.setAdapter(deliveryAdapter);
            }
        }

        txtOutCode.setText(getResources().getString(R.string.txt_service_order_code_title, data.serviceOrderCode));

        txtUserName.setText(data.washOrderDetailResDto.collectAddressInfo.contactName);
        txtUserPhone.setText(data.washOrderDetailResDto.collectAddressInfo.contactMobile);
        // Makes the phone number a tappable link drawn in the given ARGB colour.
        ViewUtil.textPhoneLink(txtUserPhone, 0xFF0A85CC);

        txtAddress.setText(data.washOrderDetailResDto.collectAddressInfo.toString());
        txtTotalMoney.setText(getString(R.string.txt_add_value_str, data.washOrderDetailResDto.payTotal));////总价

        // The remark line and its divider are shown or hidden together; a null or empty buyer
        // message hides both.
        if (!TextUtils.isEmpty(data.washOrderDetailResDto.buyerMessage)) {
            lineRemark.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(String.format("备注：%s", data.washOrderDetailResDto.buyerMessage));
        } else {
            tvRemark.setVisibility(View.GONE);
            lineRemark.setVisibility(View.GONE);
        }

        txtNeed.setText(String.valueOf(data.washOrderDetailResDto.totalNum));

        tvWashOrderCode.setText(getString(R.string.txt_order_code_title, data.washOrderDetailResDto.shopOrderId));
        // An appointmentStartTime of 0 means no reservation, and the row is hidden. Otherwise the
        // start is formatted with date and time, the end by getTimeToHours, and the two are joined
        // by "~".
        if (data.washOrderDetailResDto.collectInfo.appointmentStartTime != 0) {
            mReservationTime.setVisibility(View.VISIBLE);
            String startTimeS = DateUtil.getTimeToYMDHM(data.washOrderDetailResDto.collectInfo.appointmentStartTime);
            String endTimeS = DateUtil.getTimeToHours(data.washOrderDetailResDto.collectInfo.appointmentEndTime);
            mReservationTime.setText(startTimeS + "~" + endTimeS);
        } else {
            mReservationTime.setVisibility(View.GONE);
        }

        // Only receiveType 2 shows the express block. A missing waybill code or express name is
        // shown as a single space.
        if (data.washOrderDetailResDto.collectInfo.receiveType == 2) {
            llExp.setVisibility(View.VISIBLE);
            tvExpCode.setText(TextUtils.isEmpty(data.washOrderDetailResDto.collectInfo.waybillCode) ? " " : data.washOrderDetailResDto.collectInfo.waybillCode);
            tvExpCom.setText(!TextUtils.isEmpty(data.washOrderDetailResDto.collectInfo.expressName) ?data.washOrderDetailResDto.collectInfo.expressName  : " ");
        } else {
            llExp.setVisibility(View.GONE);
        }

        // The product list reuses OrderDetailAdapter from WithOrderOuterDetailNewActivity. With
        // null or empty products, listViewType keeps the visibility the layout gives it.
        if(data.washOrderDetailResDto.products!=null&&data.washOrderDetailResDto.products.size()>0){//订单展开详情
            WithOrderOuterDetailNewActivity.OrderDetailAdapter orderDetailAdapter=new WithOrderOuterDetailNewActivity.OrderDetailAdapter(this);
            orderDetailAdapter.setList(data.washOrderDetailResDto.products);
            listViewType.setAdapter(orderDetailAdapter);
            listViewType.setVisibility(View.VISIBLE);
        }

        Runnable runnable;
        // A collectType of 1 takes the itemized branch; any other value, including 0, takes the
        // package branch.
        if (data.washOrderCollectResDto.collectType == 1) {//报单
            txtCollectNum.setText(data.washOrderCollectResDto.collectCode);
            llPkgInfo.setVisibility(View.GONE);
            layoutItemInfo.setVisibility(View.VISIBLE);
            // The scan-code title and value change only when packCode is non-empty; otherwise they
            // keep the layout's text.
            if (!TextUtils.isEmpty(data.washOrderCollectResDto.packCode)) {
                txtScanCodeTitle.setText(R.string.package_number_text);
                txtScanCode.setText(TextUtils.isEmpty(data.washOrderCollectResDto.packCode) ? getString(R.string.text_empty) : data.washOrderCollectResDto.packCode);
            }
            txtActual.setText(String.valueOf(data.washOrderCollectResDto.actualCount));
            llTotal.setVisibility(View.VISIBLE);
            // An isUrgent of 1 shows the urgent label, and any other value hides it.
            txtUrgent.setVisibility(data.washOrderCollectResDto.isUrgent == 1 ? View.VISIBLE : View.GONE);

            runnable = new Runnable() {
                @Override
                public void run() {
                    scMain.scrollTo(0, 0);
                }
            };

            // Converts each clothes entry to a ClothesInfo for the list. When clothesVos is null
            // or empty, the adapter keeps the empty list it started with.
            if(data.washOrderCollectResDto.clothesVos != null && data.washOrderCollectResDto.clothesVos.size() > 0) {
                List<ClothesInfo> listDetail = new ArrayList<>();
                for(ResultOuterOrderDetail.WashOrderCollectResDtoDTO.ClothesVos info : data.washOrderCollectResDto.clothesVos) {
                    ClothesInfo clothingTypeInfo = new ClothesInfo();
                    clothingTypeInfo.setClothesCode(info.clothesCode);
                    clothingTypeInfo.setClothesnameCode(info.clothesName);
                    // The first image is used; an entry without images keeps no image path.
                    if (info.clothesImgs != null && info.clothesImgs.size() > 0)
                        clothingTypeInfo.setImgPath(info.clothesImgs.get(0).imgPath);
                    clothingTypeInfo.setTypeCode(info.typeCode);
                    clothingTypeInfo.clothesName = info.clothesName;
                    clothingTypeInfo.typeName = info.typeName;
                    listDetail.add(clothingTypeInfo);
                }
                clothingInfoAdapter.setIsCloth(false);
                clothingInfoAdapter.setList(listDetail);
                // Notified explicitly because this adapter was attached to listViewInfo in
                // onCreate.
                clothingInfoAdapter.notifyDataSetChanged();
            }
        } else {//报管
            llPkgInfo.setVisibility(View.VISIBLE);
            layoutItemInfo.setVisibility(View.GONE);
            tvCollectPkgCode.setText(data.washOrderCollectResDto.packCode);
            tvPkgActualCount.setText(String.valueOf(data.washOrderCollectResDto.actualCount));
            // In the package layout urgency is spelled out as yes or no instead of toggling a
            // label.
            tvPkgUrgent.setText(getString(data.washOrderCollectResDto.isUrgent == 1 ? R.string.yes : R.string.no));
            String remark = data.washOrderCollectResDto.collectRemark;
            // A null or empty remark hides its title and text together.
            if (TextUtils.isEmpty(remark)) {
                tvPkgRemarkTitle.setVisibility(View.GONE);
                tvPkgRemark.setVisibility(View.GONE);
            } else {
                tvPkgRemarkTitle.setVisibility(View.VISIBLE);
                tvPkgRemark.setVisibility(View.VISIBLE);
                tvPkgRemark.setText(remark);
            }

            runnable = new Runnable() {
                @Override
                public void run() {
                    scMain.scrollTo(0, 0);
                }
            };
        }
        // Both branches set the same top-scroll runnable. Posting it 100 ms later instead of
        // scrolling now lets the views changed above lay out first.
        scMain.postDelayed(runnable, 100);
    }

    @Override
    public void onItemClick(Object data, View view, int i) {
        if(data instanceof ClothesInfo){
            ClothesDetailActivity.actionStart(this, ((ClothesInfo)data).getClothesCode());
        }
    }

    /**
     * The header text and its row toggle the same section. Open or closed state is read from the
     * visibility of lineLog or layoutType, and the label and arrow follow it.
     */
    @OnClick({R.id.txt_log_open, R.id.layout_logs, R.id.txt_type_open, R.id.layout_activities})
    public void openView(View view) {
        switch (view.getId()) {
            case R.id.txt_log_open:
            case R.id.layout_logs://日志 展开和关闭
                if (lineLog.getVisibility() == View.GONE) {
                    lineLog.setVisibility(View.VISIBLE);
                    // listViewLog stays hidden when there is no adapter or it has no rows, so
                    // opening then shows only the divider and first-entry line.
                    if (deliveryAdapter == null || deliveryAdapter.getCount() < 1) {
                        listViewLog.setVisibility(View.GONE);
                    } else {
                        listViewLog.setVisibility(View.VISIBLE);
                    }
                    txtLogOpen.setText(getString(R.string.txt_close));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_up);
                    // setCompoundDrawables draws only with bounds set, so the bounds are set to
                    // the drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtLogOpen.setCompoundDrawables(null, null, drawable, null);
                } else {
                    lineLog.setVisibility(View.GONE);
                    listViewLog.setVisibility(View.GONE);
                    txtLogOpen.setText(getString(R.string.txt_open));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtLogOpen.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.layout_activities:
            case R.id.txt_type_open://产品信息 展开和关闭
                if (layoutType.getVisibility() == View.GONE) {
                    layoutType.setVisibility(View.VISIBLE);
                    txtTypeOpen.setText(getString(R.string.txt_close));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtTypeOpen.setCompoundDrawables(null, null, drawable, null);
                } else {
                    layoutType.setVisibility(View.GONE);
                    txtTypeOpen.setText(getString(R.string.txt_open));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtTypeOpen.setCompoundDrawables(null, null, drawable, null);
                }
                break;
        }
    }

    @Override
    protected int getActionBarTitleRes() {
        // Title resource shown in the action bar.
        return R.string.clothing_record_detail_new;
    }
}
