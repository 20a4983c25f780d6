/*
 * Reads one collection record by the collectCode extra: onCreate sends
 * DeliveryApi.collectInfoDetails, and the answer is parsed with fastjson into ResultClothingRecord
 * and handed to initView, which fills every view and builds three lists. The log and garment lists
 * get this activity as their listener, and onItemClick opens only garments. openView folds the log
 * and the order lines, keeping each label in step with its section.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.clothing.ResultClothingRecord;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.StringUtil;
import cn.com.daltator.delivery.utils.ViewUtil;

/**
 * An older collection with an order, its garments booked in one by one (DeliveryApi
 * collectInfoDetails): the order, the customer, the lines, the garments, which open their detail,
 * and the log; the lines and the log fold open and shut.
 */
public class ClothingRecordDetailActivity extends BaseActionBarActivity implements OnListItemClickListener {
    @BindView(R.id.ll_total)
    View llTotal;
    @BindView(R.id.txt_log)
    TextView txtLog;
    @BindView(R.id.line_logs)
    View lineLog;
    @BindView(R.id.txt_log_open)
    TextView txtLogOpen;
    @BindView(R.id.list_view_log)
    NoScrollListView listViewLog;
    @BindView(R.id.txt_outer_code)
    TextView txtOutCode;
    @BindView(R.id.txt_type_open)
    TextView txtTypeOpen;
    @BindView(R.id.layout_type)
    LinearLayout layoutType;
    @BindView(R.id.txt_username)
    TextView txtUserName;
    @BindView(R.id.txt_user_phone)
    TextView txtUserPhone;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_total_money)
    TextView txtTotalMoney;
    @BindView(R.id.txt_need_lab)
    TextView txtNeedLab;
    @BindView(R.id.txt_need)
    TextView txtNeed;
    @BindView(R.id.list_view_type)
    NoScrollListView listViewType;
    @BindView(R.id.txt_collect_num)
    TextView txtCollectNum;
    @BindView(R.id.txt_actual)
    TextView txtActual;
    @BindView(R.id.txt_scan_code)
    TextView txtScanCode;
    @BindView(R.id.txt_scan_code_lab)
    TextView txtScanCodeTitle;
    @BindView(R.id.txt_urgent)
    TextView txtUrgent;
    @BindView(R.id.listview_info)
    NoScrollListView listViewInfo;
    @BindView(R.id.sc_main)
    ScrollView scMain;
    @BindView(R.id.tv_exp_com)
    TextView tvExpCom;
    @BindView(R.id.tv_exp_code)
    TextView tvExpCode;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.tv_reservation_time)
    TextView mReservationTime;

    public static void actionStart(Context context, String collectCode, String manager) {
        context.startActivity(new Intent(context, ClothingRecordDetailActivity.class)
                .putExtra("collectCode", collectCode).putExtra("manager", manager));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothing_record_details);
        ButterKnife.bind(this);
        showProgressDialog();
        // The callback gets the answer as text, parsed here with fastjson before initView.
        DeliveryApi.collectInfoDetails(ClientStateManager.getLoginToken(this), getIntent().getStringExtra("collectCode"),
                createResponseHandler(result -> initView(JSON.parseObject(result, ResultClothingRecord.class))));
    }

    private void initView(ResultClothingRecord record) {
        List<LaundryLog> logs = record.getLaundryLog();
        // With no logs the log list gets no adapter, which openView checks before showing it.
        if (logs != null && !logs.isEmpty()) {
            // The first log goes to the text line on its own and is removed from the list, so the
            // folding list holds only the rest: four logs give one line of text and three rows.
            LaundryLog last = logs.remove(0);
            txtLog.setText(String.format("%s,%s,%s\n%s", last.getNodeName(), last.getPhone(), last.getAction(),
                    DateUtil.getTime(last.getOpTime(), "yyyy-MM-dd HH:mm:ss")));
            DeliverLogAdapter logAdapter = new DeliverLogAdapter(this, this);
            logAdapter.setList(logs);
            listViewLog.setAdapter(logAdapter);
        }
        txtOutCode.setText(record.getOuterCode());
        txtUserName.setText(record.getCustomerName());
        txtUserPhone.setText(record.getCustomerPhone());
        ViewUtil.textPhoneLink(txtUserPhone, 0xFF0A85CC);
        // Six address parts are joined with no separator; a null part prints as the text null.
        txtAddress.setText(String.format("%s%s%s%s%s%s", record.getProvince(), record.getCity(), record.getCounty(),
                record.getVillage(), record.getStreet(), record.getAddress()));
        txtTotalMoney.setText("¥" + StringUtil.formatPriceByFen(record.getPayTotal()));
        // The receivable total is shown as a plain number, unlike the pay total above.
        txtNeed.setText(String.valueOf(record.getReceivableTotal()));
        // No listener, so taps on order lines never reach onItemClick.
        ClothingTypeAdapter typeAdapter = new ClothingTypeAdapter(this, null);
        typeAdapter.setList(record.getOrderDetail());
        listViewType.setAdapter(typeAdapter);
        txtCollectNum.setText(record.collectCode);
        txtActual.setText(String.valueOf(record.actualTotal));
        // Without pack info the scan code shows the empty-text string.
        txtScanCode.setText(record.packInfo == null ? getString(R.string.text_empty) : record.packInfo.packCode);
        // Only isUrgent 1 shows the urgent mark.
        txtUrgent.setVisibility(record.isUrgent == 1 ? View.VISIBLE : View.GONE);
        ClothesInfoAdapter clothesAdapter = new ClothesInfoAdapter(this, this);
        // false makes the rows show clothesName instead of goodsName.
        clothesAdapter.setIsCloth(false);
        clothesAdapter.setList(record.clothesInfo);
        listViewInfo.setAdapter(clothesAdapter);
        // The constant comes first, so a null collectWay hides the express block instead of
        // throwing.
        llExp.setVisibility("express".equals(record.collectWay) ? View.VISIBLE : View.GONE);
        tvExpCom.setText(record.companyName);
        tvExpCode.setText(record.expressCode);
        // A null or empty slot hides the line.
        mReservationTime.setVisibility(TextUtils.isEmpty(record.appointSlot) ? View.GONE : View.VISIBLE);
        mReservationTime.setText(record.appointSlot);
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        // The log adapter reports its taps here as well; only garments lead on.
        if (item instanceof ClothesInfo) {
            ClothesDetailActivity.actionStart(this, ((ClothesInfo) item).getClothesCode());
        }
    }

    @OnClick({R.id.txt_log_open, R.id.layout_logs, R.id.txt_type_open, R.id.layout_activities})
    public void openView(View view) {
        // Each section has two tappable views, its label and its row.
        boolean logs = view.getId() == R.id.txt_log_open || view.getId() == R.id.layout_logs;
        View section = logs ? lineLog : layoutType;
        // The current visibility decides the direction: GONE means this tap opens; any other state
        // closes.
        boolean open = section.getVisibility() == View.GONE;
        section.setVisibility(open ? View.VISIBLE : View.GONE);
        if (logs) {
            // The log list opens only when it has an adapter, so a record without logs shows just
            // the text line.
            listViewLog.setVisibility(open && listViewLog.getAdapter() != null ? View.VISIBLE : View.GONE);
        }
        TextView label = logs ? txtLogOpen : txtTypeOpen;
        // The label names what the next tap will do: close while open, open while shut, with the
        // matching arrow.
        label.setText(open ? R.string.txt_close : R.string.txt_open);
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, open ? R.mipmap.ic_up : R.mipmap.ic_down, 0);
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.tab_bottom_with_order_collect_record;
    }
}
