/*
 * Shows the details of one appointment record, looked up by a code passed in the launching Intent.
 * actionStart stores the code under the "code" extra, and onCreate binds the views, reads the
 * code, attaches the clothing adapter and calls init. init shows a progress dialog and requests
 * the record with the login token. infoHandler then parses the JSON reply into ResultRecordDetails
 * and, when the response code is 0, fills every section through InitView. openView expands or
 * collapses the log list and the type section, and onDestroy releases the Butter Knife binding.
 */
package cn.com.daltator.delivery.module.wash.appointment;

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
import cn.com.daltator.delivery.app.api.Api2_4_0;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfoBean;
import cn.com.daltator.delivery.app.api.model.clothing.collect.CollectOrderDetail;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultRecordDetails;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.wash.collect.DeliverLogAdapter;
import cn.com.daltator.delivery.module.wash.collect.withorder.OrderDetailAdapter;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PkgAppointmentDetailActivity extends BaseActionBarActivity implements OnListItemClickListener {

    /**
     * Set in onCreate, then released and nulled in onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * Taken from the "code" extra. If the activity is launched without that extra it is null, and
     * it is still sent as is in the request.
     */
    private String code;

    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_user_phone)
    TextView txtUserPhone;
    @BindView(R.id.txt_need)
    TextView txtNeed;
    @BindView(R.id.sc_main)
    ScrollView scMain;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.div_remark)
    View divRemark;
    @BindView(R.id.tv_appointment_code)
    TextView tvAppointmentCode;
    //appointment
    @BindView(R.id.ll_appoint_code)
    View llAppointCode;
    //outer code
    @BindView(R.id.txt_outer_code)
    TextView txtOuterCode;
    //log
    @BindView(R.id.txt_log)
    TextView txtLog;
    @BindView(R.id.txt_log_open)
    TextView txtLogOpen;
    @BindView(R.id.line_logs)
    View lineLogs;
    @BindView(R.id.list_view_log)
    NoScrollListView listViewLog;
    @BindView(R.id.layout_type)
    LinearLayout layoutType;
    //address
    @BindView(R.id.txt_address)
    TextView txtAddress;
    //type
    @BindView(R.id.txt_type_open)
    TextView txtTypeOpen;
    //total money
    @BindView(R.id.txt_total_money)
    TextView txtTotalMoney;

    //包裹信息
    @BindView(R.id.ll_pkg_info)
    LinearLayout llPkgInfo;
    @BindView(R.id.tv_collect_brcode)
    TextView tvCollectBrcode;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.tv_collect_remark)
    TextView tvCollectRemark;
    @BindView(R.id.tv_collect_remark_title)
    TextView tvCollectRemarkTitle;
    @BindView(R.id.div_pkg_info)
    View divPkgInfo;
    @BindView(R.id.div_collect_remark)
    View divCollectRemark;
    //order info
    @BindView(R.id.lv_order_detail)
    NoScrollListView lvOrderDetail;

    /**
     * Created only inside InitView, so it stays null until a successful response arrives; openView
     * checks it for null.
     */
    private DeliverLogAdapter deliveryAdapter;
    /**
     * Created in onCreate before the request, so lvOrderDetail already has an adapter; InitView
     * only replaces its contents.
     */
    private OrderDetailAdapter clothingInfoAdapter;

    @Override
    protected int getActionBarTitleRes() {
        return R.string.tab_bottom_with_order_collect_record;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_record_details_pkg);
        mUnbinder = ButterKnife.bind(this);
        // Must be read before init() runs, because init sends this value in the request.
        code = getIntent().getStringExtra("code");
        clothingInfoAdapter = new OrderDetailAdapter(this);
        lvOrderDetail.setAdapter(clothingInfoAdapter);
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is skipped because there is nothing to unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    private void init() {
        // Both callbacks of infoHandler dismiss this dialog, whatever the outcome.
        showProgressDialog();
        Api2_4_0.recordDetails(ClientStateManager.getLoginToken(PkgAppointmentDetailActivity
                .this), code, infoHandler);
    }

    /**
     * Fills every section from one response. The first laundry log entry becomes the headline
     * text, and the remaining entries feed the expandable log list.
     */
    private void InitView(ResultRecordDetails item) {
        deliveryAdapter = new DeliverLogAdapter(this, this);
        if (item.laundryLog != null) {
            // The headline reads "node,phone,action", then a line break and the operation time,
            // all taken from entry 0.
            if (item.laundryLog.size() > 0) {
                //节点名称，电话，动作+换行+操作时间
                txtLog.setText(String.format("%s,%s,%s\n%s", item.laundryLog.get(0).getNodeName(),
                        item.laundryLog.get(0).getPhone(), item
                        .laundryLog.get(0).getAction(), DateUtil.getTime(item.laundryLog.get(0).getOpTime(), "yyyy-MM-dd HH:mm:ss")));
            }
            if (item.laundryLog.size() > 1) {
                List<LaundryLog> list = item.laundryLog;
                // list is the same object as item.laundryLog, so this removal also shrinks
                // item.laundryLog. The size checks below see the reduced count: with 3 entries, 2
                // remain, so size() > 1 is true; with 2 entries, 1 remains, so it is false.
                list.remove(0);
                deliveryAdapter.setList(list);
                listViewLog.setAdapter(deliveryAdapter);
            }
            txtLogOpen.setVisibility(item.laundryLog.size() > 1 ? View
                    .VISIBLE : View.GONE);
            // While more than one entry remains, the separator keeps its current visibility so
            // openView's state is not overridden; otherwise it is forced to GONE.
            lineLogs.setVisibility(item.laundryLog.size() > 1 ? lineLogs.getVisibility() : View
                    .GONE);
        }

        // The address parts are joined with no separators. String.format prints a null part as the
        // text "null".
        txtAddress.setText(String.format("%s%s%s%s%s%s", item.province, item.city, item.county,
                item.village, item.street, item.address));
        // payTotal goes through formatPriceByFen and gets the yuan sign prepended, while
        // receivableTotal below is shown raw through String.valueOf.
        txtTotalMoney.setText("¥" + StringUtil.formatPriceByFen(item.payTotal));
        String remark = item.buyerMessage;
        // TextUtils.isEmpty treats both null and "" as empty, and the remark and its divider are
        // hidden or shown together.
        if (TextUtils.isEmpty(remark)) {
            divRemark.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        } else {
            divRemark.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(getString(R.string.manage_remark, remark));
        }
        // The whole appointment-code row is hidden when the record has no appointment code.
        if (TextUtils.isEmpty(item.appointmentCode)) {
            llAppointCode.setVisibility(View.GONE);
        } else {
            llAppointCode.setVisibility(View.VISIBLE);
            tvAppointmentCode.setText(getString(R.string.appointment_code, item.appointmentCode));
        }
        txtOuterCode.setText(getString(R.string.outer_code, item.outerCode));
        txtNeed.setText(String.valueOf(item.receivableTotal));
        txtUsername.setText(item.customerName);
        txtUserPhone.setText(item.customerPhone);

        //包裹信息
        llPkgInfo.setVisibility(View.VISIBLE);
        divPkgInfo.setVisibility(View.VISIBLE);
        tvCollectBrcode.setText(item.packCode);
        // Only isUrgent == 1 shows "yes"; any other value shows "no".
        tvUrgent.setText(getString(item.isUrgent == 1 ? R.string.yes : R.string.no));
        // The collect remark, its title and its divider are switched as one group.
        if (TextUtils.isEmpty(item.collectRemark)) {
            divCollectRemark.setVisibility(View.GONE);
            tvCollectRemarkTitle.setVisibility(View.GONE);
            tvCollectRemark.setVisibility(View.GONE);
        } else {
            divCollectRemark.setVisibility(View.VISIBLE);
            tvCollectRemarkTitle.setVisibility(View.VISIBLE);
            tvCollectRemark.setVisibility(View.VISIBLE);
            tvCollectRemark.setText(item.collectRemark);
        }
        //order info
        if (item.collectOrderDetail != null && item.collectOrderDetail.size() > 0) {
            // Each CollectOrderDetail becomes a ClothesInfoBean carrying only the name and the
            // count. When collectOrderDetail is null or empty, this step is skipped and the
            // adapter keeps its earlier contents.
            ArrayList<ClothesInfoBean> infos = new ArrayList<>();
            for (CollectOrderDetail detail : item.collectOrderDetail) {
                ClothesInfoBean bean = new ClothesInfoBean();
                bean.goodsName = detail.clothesName;
                bean.count = detail.num;
                infos.add(bean);
            }

            clothingInfoAdapter.setList(infos);
            clothingInfoAdapter.notifyDataSetChanged();
        }

        //稍后将ScrollView滚动回顶部
        scMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after InitView, after the list contents set above have been applied.
                scMain.scrollTo(0, 0);
            }
        }, 100);
    }

    /**
     * The header layout and its text toggle share one branch per section. Each branch switches the
     * section between GONE and VISIBLE, swaps the open/close label and swaps the arrow icon.
     */
    @OnClick({R.id.layout_logs, R.id.txt_log_open, R.id.layout_activities, R.id.txt_type_open})
    public void openView(View v) {
        switch (v.getId()) {
            case R.id.layout_logs:
            case R.id.txt_log_open:
                // lineLogs' visibility is the open/closed state of the log section.
                if (lineLogs.getVisibility() == View.GONE) {
                    lineLogs.setVisibility(View.VISIBLE);
                    // The list is hidden only when the adapter exists and holds no items. If no
                    // response has arrived yet, deliveryAdapter is null and the list is shown.
                    if (deliveryAdapter != null && deliveryAdapter.getCount() < 1) {
                        listViewLog.setVisibility(View.GONE);
                    } else {
                        listViewLog.setVisibility(View.VISIBLE);
                    }
                    txtLogOpen.setText(getString(R.string.txt_close));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    // setCompoundDrawables draws the icon using the bounds set just above; without
                    // setBounds the icon would not appear.
                    txtLogOpen.setCompoundDrawables(null, null, drawable, null);
                } else {
                    lineLogs.setVisibility(View.GONE);
                    listViewLog.setVisibility(View.GONE);
                    txtLogOpen.setText(getString(R.string.txt_open));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    txtLogOpen.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.layout_activities:
            case R.id.txt_type_open:
                // layoutType's own visibility is the open/closed state of the type section, read
                // fresh on every click.
                if (layoutType.getVisibility() == View.GONE) {
                    layoutType.setVisibility(View.VISIBLE);
                    txtTypeOpen.setText(getString(R.string.txt_close));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    txtTypeOpen.setCompoundDrawables(null, null, drawable, null);
                } else {
                    layoutType.setVisibility(View.GONE);
                    txtTypeOpen.setText(getString(R.string.txt_open));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    txtTypeOpen.setCompoundDrawables(null, null, drawable, null);
                }
                break;
        }
    }

    /**
     * Puts the code under the "code" extra key that onCreate reads.
     */
    public static void actionStart(Context context, String code) {
        Intent intent = new Intent(context, PkgAppointmentDetailActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * Built as a field initialiser, so it already exists when onCreate calls init. The reply text
     * is decoded as UTF-8.
     */
    AsyncHttpResponseHandler infoHandler = new TextHttpResponseHandler("UTF-8") {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            LogUtils.d(getDefaultTag(), "infoHandler result = " + responseString);
            dismissProgressDialog();
            try {
                ResultRecordDetails result = JSON.parseObject(responseString, ResultRecordDetails
                        .class);
                // A response code of 0 means success; any other code is shown through
                // PublicUtil.showErrorMsg with the parsed result.
                if (result.getResponseCode() == 0) {
                    InitView(result);
                } else {
                    PublicUtil.showErrorMsg(PkgAppointmentDetailActivity.this, result);
                }
            } catch (Exception e) {
                // Catches parse errors as well as any exception thrown inside InitView, since
                // InitView runs inside this try block.
                LogUtils.e(getDefaultTag(), e.getMessage());
                PublicUtil.showToastServerBusy();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String errorResponse,
                              Throwable throwable) {
            LogUtils.e(getDefaultTag(), throwable.getMessage());
            dismissProgressDialog();
            // Covers transport failures; the message comes from the throwable, not from
            // errorResponse.
            PublicUtil.showToastServerOvertime();
        }
    };


    /**
     * This activity is passed as the listener to DeliverLogAdapter, and clicks on log items do
     * nothing here.
     */
    @Override
    public void onItemClick(Object data, View v, int position) {

    }
}
