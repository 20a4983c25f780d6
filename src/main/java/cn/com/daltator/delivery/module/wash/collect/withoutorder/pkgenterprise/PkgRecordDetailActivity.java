/*
 * Shows the details of one packed collection record, reusing the parent record-detail screen's
 * layout and fields with its own item adapter. init binds the views, hides the parent's total,
 * remark, money and reservation-time views, and requests the record by collectCode. infoHandler
 * parses the reply and, when the response code is zero, InitView fills the log, address, item list
 * and pack fields. Item clicks handled by the parent are ignored, and the type divider follows the
 * parent's expand state.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api510;
import cn.com.daltator.delivery.app.api.model.clothing.ResultPkgClothingRecord;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.wash.collect.DeliverLogAdapter;
import cn.com.daltator.delivery.module.wash.collect.withorder.PkgClothingRecordDetailActivity;
import cn.com.daltator.delivery.utils.DateUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class PkgRecordDetailActivity extends PkgClothingRecordDetailActivity {
    /**
     * Views found only in this layout, bound by PkgRecordDetailActivity_ViewBinding.
     */
    @BindView(R.id.div_type) View divType;
    @BindView(R.id.div_total) View divTotal;
    @BindView(R.id.ll_total) View llTotal;
    /**
     * Replaces the parent's item adapter on the list; each row shows only the name and actual
     * count.
     */
    private PkgRecordDetailAdapter clothingInfoAdapterLocal;

    @Override
    protected void init() {
        mUnbinder = ButterKnife.bind(this);
        // Read from the extra that actionStart sets.
        collectCode = getIntent().getStringExtra("collectCode");

        clothingInfoAdapterLocal = new PkgRecordDetailAdapter(this);
        lvOrderDetail.setAdapter(clothingInfoAdapterLocal);

        llTotal.setVisibility(View.GONE);
        divTotal.setVisibility(View.GONE);
        divRemark.setVisibility(View.GONE);
        tvRemark.setVisibility(View.GONE);
        divCollectRemark.setVisibility(View.GONE);
        tvCollectRemarkTitle.setVisibility(View.GONE);
        tvCollectRemark.setVisibility(View.GONE);
        txtTotalMoney.setVisibility(View.GONE);
        mReservationTime.setVisibility(View.GONE);

        // infoHandler closes this dialog in both its success and failure paths before handling the
        // result.
        showProgressDialog();
        Api510.getCollectInfoDetailsByPack(ClientStateManager.getLoginToken(this), collectCode, infoHandler);
    }

    AsyncHttpResponseHandler infoHandler = new TextHttpResponseHandler("UTF-8") {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseBody) {
            LogUtils.d(getDefaultTag(), "infoHandler result = " + responseBody);
            dismissProgressDialog();
            try {
                // Any parse or display error, including a null result, falls into the catch below
                // and shows the server-busy toast.
                ResultPkgClothingRecord result = JSON.parseObject(responseBody, ResultPkgClothingRecord.class);
                // A response code of 0 means success; any other code shows the server's error
                // message.
                if (result.getResponseCode() == 0) {
                    InitView(result);
                } else {
                    PublicUtil.showErrorMsg(PkgRecordDetailActivity.this, result);
                }
            } catch (Exception e) {
                LogUtils.e(getDefaultTag(), e.getMessage());
                PublicUtil.showToastServerBusy();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
            // Transport failures, such as a timeout or a non-2xx status, show the timeout toast.
            LogUtils.e(getDefaultTag(), error.getMessage());
            dismissProgressDialog();
            PublicUtil.showToastServerOvertime();
        }
    };

    private void InitView(ResultPkgClothingRecord result) {
        // A new log adapter is made on each call, so reloading does not add to an old list.
        deliveryAdapter = new DeliverLogAdapter(this, this);
        if (result != null && result.data != null) {
            if (result.data.laundryLog != null) {
                if (result.data.laundryLog.size() > 0) {
                    // The first log entry is shown on its own: node name, phone and action, then
                    // its time on a second line.
                    txtLog.setText(String.format("%s,%s,%s\n%s", result.data.laundryLog.get(0).getNodeName(), result.data.laundryLog.get(0).getPhone(), result.data.laundryLog.get(0).getAction(), DateUtil.getTime(result.data.laundryLog.get(0).getOpTime(), "yyyy-MM-dd HH:mm:ss")));
                }
                //可展开
                if (result.data.laundryLog.size() > 1) {
                    List<LaundryLog> list = result.data.laundryLog;
                    // The first entry is removed from the response list itself, so the expandable
                    // list shows only the rest; three entries leave two in the list.
                    list.remove(0);
                    deliveryAdapter.setList(list);
                    listViewLog.setAdapter(deliveryAdapter);
                }
            }

            // village and street become empty strings when null; all parts are joined with no
            // separator.
            txtAddress.setText(String.format("%s%s%s%s%s%s", result.data.province,
                    result.data.city,
                    result.data.county,
                    result.data.village == null ? "" : result.data.village,
                    result.data.street == null ? "" : result.data.street,
                    result.data.address));

            clothingInfoAdapterLocal.setList(result.data.clothesInfos);
            clothingInfoAdapterLocal.notifyDataSetChanged();
            txtOuterCode.setText(getString(R.string.with_order_collect_package_number_text, result.data.collectCode));
            txtUsername.setText(result.data.customerName);
            txtUserPhone.setText(result.data.customerPhone);
            llPkgInfo.setVisibility(View.VISIBLE);
            divPkgInfo.setVisibility(View.VISIBLE);
            tvCollectBrcode.setText(result.data.packCode);
            tvActual.setText("" + result.data.actualNum);
            // Only an isUrgent of 1 shows yes; any other value shows no.
            tvUrgent.setText(getString(result.data.isUrgent == 1 ? R.string.yes : R.string.no));

            // The scroll back to the top waits 100 ms, so it runs after the newly filled views
            // have been laid out.
            scMain.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scMain.scrollTo(0, 0);
                }
            }, 100);

        }
    }

    @Override
    protected boolean typeOpenClick() {
        // The parent's return value is taken as the expanded state, and the type divider is shown
        // only while it is true.
        boolean flag = super.typeOpenClick();
        if (flag) {
            divType.setVisibility(View.VISIBLE);
        } else {
            divType.setVisibility(View.GONE);
        }
        return flag;
    }

    @Override
    protected int getActionBarTitleRes() {
        return R.string.clothing_record_detail;
    }

    /**
     * Starts the screen with the record code under the "collectCode" key that init reads.
     */
    public static void actionStart(Context context, String collectCode) {
        Intent intent = new Intent(context, PkgRecordDetailActivity.class);
        intent.putExtra("collectCode", collectCode);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(Object object, View view, int which) {
        // 去掉父类处理
    }
}
