/*
 * Shows the details of one packaged collection record. It reads a collect code from the launching
 * intent, asks the server for that record, and fills the views from the parsed response. onCreate
 * sets the layout and then calls init, which binds the views, attaches the order-detail adapter,
 * shows a progress dialog and sends the request. infoHandler dismisses the dialog and then either
 * hands the record to InitView or shows an error. openView toggles the log and type sections open
 * and closed. actionStart launches the screen, storing the code under the same extra key that init
 * reads.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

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
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.clothing.ResultClothingRecord;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.OnListItemClickListener;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.wash.collect.ClothesDetailActivity;
import cn.com.daltator.delivery.module.wash.collect.DeliverLogAdapter;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;
import cn.com.daltator.delivery.utils.StringUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PkgClothingRecordDetailActivity extends BaseActionBarActivity implements OnListItemClickListener {

    /**
     * Read from the "collectCode" intent extra in init and sent to the server unchanged. It is
     * null if the screen is started without that extra.
     */
    protected String collectCode;
    @BindView(R.id.sc_main)
    public ScrollView scMain;

    @BindView(R.id.txt_log)
    public TextView txtLog;
    @BindView(R.id.txt_log_open)
    TextView txtLogOpen;
    @BindView(R.id.line_logs)
    View lineLogs;
    @BindView(R.id.list_view_log)
    public NoScrollListView listViewLog;
    @BindView(R.id.txt_outer_code)
    public TextView txtOuterCode;
    @BindView(R.id.txt_total_money)
    public TextView txtTotalMoney;
    @BindView(R.id.txt_need)
    TextView txtNeed;
    @BindView(R.id.txt_type_open)
    TextView txtTypeOpen;
    @BindView(R.id.layout_type)
    LinearLayout layoutType;
    @BindView(R.id.div_remark)
    public View divRemark;

    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    // 配送日志列表
    protected DeliverLogAdapter deliveryAdapter;

    @BindView(R.id.txt_username)
    public TextView txtUsername;
    @BindView(R.id.txt_user_phone)
    public TextView txtUserPhone;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.lv_order_detail)
    public NoScrollListView lvOrderDetail;

    /**
     * Created and attached to lvOrderDetail in init, before the request goes out. The list is
     * therefore already wired up when InitView hands it the order lines.
     */
    private PkgRecordOrderDetailAdapter clothingInfoAdapter;

    @BindView(R.id.tv_collect_brcode)
    public TextView tvCollectBrcode;
    @BindView(R.id.tv_urgent)
    public TextView tvUrgent;
    @BindView(R.id.div_collect_remark)
    public View divCollectRemark;
    @BindView(R.id.tv_collect_remark_title)
    public TextView tvCollectRemarkTitle;
    @BindView(R.id.tv_collect_remark)
    public TextView tvCollectRemark;
    @BindView(R.id.ll_pkg_info)
    public LinearLayout llPkgInfo;
    @BindView(R.id.div_pkg_info)
    public View divPkgInfo;
    @BindView(R.id.tv_actual_count)
    public TextView tvActual;
    @BindView(R.id.tv_reservation_time)
    public TextView mReservationTime;

    /**
     * Holds the binding returned by ButterKnife.bind in init. onDestroy releases it and sets it to
     * null.
     */
    protected Unbinder mUnbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init runs, because ButterKnife.bind looks the bound views
        // up in this content.
        setContentView(R.layout.activity_clothing_record_details_pkg);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The empty Unbinder has nothing to release, so it is skipped. Setting the field to null
        // afterwards means unbind is never called twice; the binding throws if it is cleared a
        // second time.
        if (mUnbinder != null && (mUnbinder != Unbinder.EMPTY)) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    protected void init() {
        // Binding has to come first, because lvOrderDetail is still null until this call fills it.
        mUnbinder = ButterKnife.bind(this);
        collectCode = getIntent().getStringExtra("collectCode");
        clothingInfoAdapter = new PkgRecordOrderDetailAdapter(this);
        lvOrderDetail.setAdapter(clothingInfoAdapter);
        // The dialog is dismissed in both onSuccess and onFailure, so every finished request
        // closes it.
        showProgressDialog();
        DeliveryApi.collectInfoDetails(ClientStateManager.getLoginToken(this), collectCode, infoHandler);
    }

    /**
     * Decodes the response body as UTF-8 text. A responseCode of 0 fills the screen; any other
     * code is passed to PublicUtil.showErrorMsg. Any exception, including one thrown while
     * InitView fills the views, ends in the server-busy toast.
     */
    AsyncHttpResponseHandler infoHandler = new TextHttpResponseHandler("UTF-8") {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String result) {
            LogUtils.d(getDefaultTag(), "infoHandler result = " + result);
            dismissProgressDialog();
            try {
                ResultClothingRecord jo = JSON.parseObject(result, ResultClothingRecord.class);
                if (jo.getResponseCode() == 0) {
                    InitView(jo);
                } else {
                    PublicUtil.showErrorMsg(PkgClothingRecordDetailActivity.this, jo);
                }
            } catch (Exception e) {
                LogUtils.e(getDefaultTag(), e.getMessage());
                PublicUtil.showToastServerBusy();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
            LogUtils.e(getDefaultTag(), throwable.getMessage());
            dismissProgressDialog();
            PublicUtil.showToastServerOvertime();
        }
    };

    /**
     * Copies the fields of a successful record into the views and creates the log adapter on each
     * call. The first log entry goes into txtLog, and any later entries go into listViewLog.
     */
    private void InitView(ResultClothingRecord jo) {
        deliveryAdapter = new DeliverLogAdapter(this, this);

        // The newest entry is shown as node, phone and action joined by commas, with the time on a
        // second line. For example, node Hub, phone 123 and action collected give
        // "Hub,123,collected" followed by the formatted op time.
        if (jo.getLaundryLog() != null) {
            if (jo.getLaundryLog().size() > 0) {
                txtLog.setText(String.format("%s,%s,%s\n%s", jo.getLaundryLog().get(0).getNodeName(), jo
                    .getLaundryLog().get(0).getPhone(), jo.getLaundryLog().get(0).getAction(), DateUtil
                    .getTime(jo.getLaundryLog().get(0).getOpTime(),
                             "yyyy-MM-dd HH:mm:ss")));
            }

            // remove(0) changes the response's own list in place, so the adapter gets only entries
            // 2 onward. With 3 entries, txtLog shows the first and the list shows 2. With exactly
            // 1 entry, no adapter is set here, and openView then keeps the list hidden.
            if (jo.getLaundryLog().size() > 1) {
                List<LaundryLog> list = jo.getLaundryLog();
                list.remove(0);
                deliveryAdapter.setList(list);
                listViewLog.setAdapter(deliveryAdapter);
            }
        }

        // The six address parts are joined in order from province to detailed address, with no
        // separator between them.
        String address = String.format("%s%s%s%s%s%s", jo.getProvince(), jo.getCity(), jo.getCounty(),
                                       jo.getVillage(), jo.getStreet(), jo.getAddress());
        txtAddress.setText(address);

        // getPayTotal is passed through StringUtil.formatPriceByFen and the result is prefixed
        // with the ¥ sign.
        txtTotalMoney.setText("¥" + StringUtil.formatPriceByFen(jo.getPayTotal()));

        // A null or empty buyer message hides both the divider and the remark text. Otherwise the
        // text is wrapped in the manage_remark string.
        String remark = jo.buyer_message;
        if (TextUtils.isEmpty(remark)) {
            divRemark.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
        } else {
            divRemark.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(getString(R.string.manage_remark, remark));
        }

        clothingInfoAdapter.setList(jo.getOrderDetail());
        clothingInfoAdapter.notifyDataSetChanged();
        txtOuterCode.setText(jo.getOuterCode());
        // The receivable total is shown as a plain number, without the price formatting used for
        // the pay total.
        txtNeed.setText(String.valueOf(jo.getReceivableTotal()));
        txtUsername.setText(jo.getCustomerName());
        txtUserPhone.setText(jo.getCustomerPhone());
        // The package section is always made visible. packInfo must be present; if it is null, the
        // resulting exception is caught in infoHandler and the server-busy toast appears.
        llPkgInfo.setVisibility(View.VISIBLE);
        divPkgInfo.setVisibility(View.VISIBLE);
        tvCollectBrcode.setText(jo.packInfo.packCode);
        tvActual.setText("" + jo.packInfo.actualCount);
        // Only an isUrgent value of 1 shows "yes"; every other value shows "no".
        tvUrgent.setText(getString(jo.packInfo.isUrgent == 1 ? R.string.yes : R.string.no));
        // When the package remark is empty, the remark, its title and its divider are hidden
        // together, so no empty heading is left on screen.
        if (TextUtils.isEmpty(jo.packInfo.remark)) {
            divCollectRemark.setVisibility(View.GONE);
            tvCollectRemarkTitle.setVisibility(View.GONE);
            tvCollectRemark.setVisibility(View.GONE);
        } else {
            divCollectRemark.setVisibility(View.VISIBLE);
            tvCollectRemarkTitle.setVisibility(View.VISIBLE);
            tvCollectRemark.setVisibility(View.VISIBLE);
            tvCollectRemark.setText(jo.packInfo.remark);
        }
        clothingInfoAdapter.setList(jo.getOrderDetail());
        clothingInfoAdapter.notifyDataSetChanged();
        // The scroll back to the top is posted 100 ms later instead of being done now, so it runs
        // after the view has handled the list updates queued above.
        scMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                scMain.scrollTo(0, 0);
            }
        }, 100);

        // The reservation line appears only when appointSlot has text and is hidden otherwise.
        if (!TextUtils.isEmpty(jo.appointSlot)) {
            mReservationTime.setVisibility(View.VISIBLE);
            mReservationTime.setText(jo.appointSlot);
        } else {
            mReservationTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        if (item instanceof ClothesInfo) {
            ClothesDetailActivity.actionStart(this, ((ClothesInfo) item).getClothesCode());
        }
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.tab_bottom_with_order_collect_record;
    }

    /**
     * Button  点击事件
     */
    @OnClick({R.id.layout_activities, R.id.layout_logs, R.id.txt_type_open, R.id.txt_log_open})
    public void openView(View view) {
        // The whole layout_activities row and its txt_type_open label both toggle the type
        // section. layout_logs and txt_log_open both toggle the log section.
        switch (view.getId()) {
            case R.id.layout_activities:
            case R.id.txt_type_open:
                typeOpenClick();
                break;
            case R.id.layout_logs:
            case R.id.txt_log_open:
                // The logs section toggles open and closed. When it opens, the list stays hidden
                // if there are no older entries. deliveryAdapter is created only in InitView, so
                // before a successful response it is null and the list also stays hidden.
                if (lineLogs.getVisibility() == View.GONE) {
                    lineLogs.setVisibility(View.VISIBLE);
                    if (deliveryAdapter == null || deliveryAdapter.getCount() < 1) {
                        listViewLog.setVisibility(View.GONE);
                    } else {
                        listViewLog.setVisibility(View.VISIBLE);
                    }
                    // setCompoundDrawables draws using the bounds already on the drawable, so the
                    // bounds are set from its minimum size first. Without them the arrow would not
                    // show.
                    txtLogOpen.setText(getString(R.string.txt_close));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtLogOpen.setCompoundDrawables(null, null, drawable, null);
                } else {
                    lineLogs.setVisibility(View.GONE);
                    listViewLog.setVisibility(View.GONE);
                    txtLogOpen.setText(getString(R.string.txt_open));
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    txtLogOpen.setCompoundDrawables(null, null, drawable, null);
                }
                break;
        }
    }

    /**
     * Flips layoutType between shown and hidden, and switches the label and arrow to match. It
     * returns true when the section was opened and false when it was closed.
     */
    protected boolean typeOpenClick() {
        if (layoutType.getVisibility() == View.GONE) {
            layoutType.setVisibility(View.VISIBLE);
            txtTypeOpen.setText(getString(R.string.txt_close));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtTypeOpen.setCompoundDrawables(null, null, drawable, null);

            return true;
        } else {
            layoutType.setVisibility(View.GONE);
            txtTypeOpen.setText(getString(R.string.txt_open));
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtTypeOpen.setCompoundDrawables(null, null, drawable, null);
        }
        return false;
    }

    /**
     * The extra key must match the one init reads. context.startActivity is called directly, so a
     * non-activity context needs its own task flag.
     */
    public static void actionStart(Context context, String collectCode) {
        Intent intent = new Intent(context, PkgClothingRecordDetailActivity.class);
        intent.putExtra("collectCode", collectCode);
        context.startActivity(intent);
    }
}
