/*
 * Shows the user's saved addresses and returns the one picked to the caller as RESULT_OK with
 * EXTRA_SELECTED_ADDRESS. initData fetches the list, each reply replaces addressList, and the
 * layout observes it. Adding a new address through AddressAddActivity passes that result straight
 * back to the caller. Editing an entry marked status 1 instead reloads the list and keeps this
 * screen open.
 */
package cn.com.daltator.delivery.module.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.com.daltator.delivery.BR;
import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.address.AddressManageBean;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultGetAddressList;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.base.OnBindItemClickListener;
import cn.com.daltator.lib_widget.module.dialog.CommonAlertDialog;

public class AddressSelectActivity extends BaseActivity implements OnBindItemClickListener {

    /**
     * AddressAddActivity uses the same key, so a caller may get either an AddressManageBean or a
     * RequestAddressInfo under it.
     */
    public static final String EXTRA_SELECTED_ADDRESS = "EXTRA_SELECTED_ADDRESS";

    /**
     * Observable so that the bound list view updates when a reply refills it.
     */
    public ObservableList<AddressManageBean> addressList = new ObservableArrayList<>();
    /**
     * Null when the screen is started through the three-argument actionStart; it is passed as is
     * to the list request.
     */
    private String appointCode;
    private String userId;

    public static void actionStart(Activity context, String userId, int code) {
        Intent intent = new Intent(context, AddressSelectActivity.class);
        intent.putExtra("userId", userId);
        context.startActivityForResult(intent, code);
    }

    public static void actionStart(Activity context, String userId, String appointCode, int code) {
        Intent intent = new Intent(context, AddressSelectActivity.class);
        intent.putExtra("appointCode", appointCode);
        intent.putExtra("userId", userId);
        context.startActivityForResult(intent, code);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        appointCode = getIntent().getStringExtra("appointCode");
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected String getTitleString() {
        return "选择地址";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_select;
    }

    @Override
    protected boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        setVariable(BR.handler, this);
    }

    @Override
    public void initData() {
        // Also called again after an edit returns, so the whole list is fetched anew.
        showWaitDialog();
        Api4_12_0.getAddressList(getToken(), userId, appointCode, getNewHandler(1, ResultGetAddressList.class));
    }

    @Override
    public void onSuccessResponse(int requestCode, String url, ResultBase result) {
        if (requestCode == 1) {
            // Cleared first so that a reload replaces the entries rather than appending to them.
            addressList.clear();
            ResultGetAddressList realResult = (ResultGetAddressList) result;
            addressList.addAll(realResult.data);
        }
    }

    public void clickAdd(View view) {
        // 0x0B marks the add flow in onActivityResult.
        AddressAddActivity.actionStart(this, userId, 0x0B);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves this one open and unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 0x0B:
                // Forwards the add screen's intent as this screen's result, so a newly added
                // address counts as picked.
                setResult(RESULT_OK, data);
                finish();
                break;
            case 0x16:
                // An edit returns no data, so the list is fetched again to show the changed entry.
                initData();
                break;
        }
    }

    @Override
    public void onItemClick(Object item, View view, int position, View... transitionViews) {
        AddressManageBean bean = (AddressManageBean) item;
        // An entry with status 1 is not returned; the dialog instead offers to open it in edit
        // mode under request 0x16.
        if (bean.status == 1) {
            new CommonAlertDialog.Builder(this)
                    .setMessage(getString(R.string.address_invaild_txt))
                    .setPositiveButton(R.string.dialog_cancel, null)
                    .setNegativeButton(R.string.address_update, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AddressAddActivity.actionStart(AddressSelectActivity.this, userId, (AddressManageBean) item, 0x16);
                        }
                    })
                    .show();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTED_ADDRESS, bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
