/*
 * Shows an enterprise order as the server now has it, for a final check. It reads the "outerCode"
 * and "remark" extras, puts the remark in the editable field and requests the order detail. The
 * response fills the order, employee, return-person and clothes views. The screen ends with
 * RESULT_OK on affirm or RESULT_RELOAD on cancel. A back press leaves Android's default
 * RESULT_CANCELED, which neither affirm nor cancel sends.
 */
package cn.com.daltator.delivery.module.wash.enterprise.createorder;

import android.app.Activity;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.EnterpriseApi;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.wash.enterprise.ClothesInfo;
import cn.com.daltator.delivery.app.api.model.wash.enterprise.ResultEnterpriseDetail;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.utils.StringUtil;

/**
 * Shows an enterprise order as the server now has it, with the remark typed on the clothes screen.
 * Affirm closes it with RESULT_OK; cancel goes back to the clothes screen with RESULT_RELOAD, which
 * loads the order again.
 */
public class EnterpriseConfirmOrderActivity extends BaseActivity {
    /**
     * The caller tells this result apart from RESULT_OK (-1) and RESULT_CANCELED (0). It must not
     * clash with any other result code the caller checks.
     */
    public static final int RESULT_RELOAD = 30583;
    TextView txtOrderCode;
    TextView txtState;
    TextView txtName;
    TextView txtNameCode;
    TextView txtPhone;
    NoScrollListView lvClothes;
    TextView txtCollectBag;
    EditText etBackup;
    LinearLayout layoutScreenBottom;
    LinearLayout layoutScroll;
    LinearLayout layoutOrderDetails;
    LinearLayout llayoutListview;
    FrameLayout flayoutParent;
    TextView mReturnPersonName;
    TextView mReturnPersonPhone;

    /**
     * Starts the screen for a result, so the caller's onActivityResult gets requestCode back with
     * one of the results set below. The extra keys must match the ones initView and initData read.
     */
    public static void actionStart(Activity activity, String outerCode, String remark, int requestCode) {
        Intent intent = new Intent(activity, EnterpriseConfirmOrderActivity.class);
        intent.putExtra("outerCode", outerCode);
        intent.putExtra("remark", remark);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getTitleString() {
        return getString(R.string.title_create_order_confirm);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_confirm_order;
    }

    @Override
    public void initView() {
        // The remark is shown in an editable field.
        etBackup.setText(getIntent().getStringExtra("remark"));
    }

    @Override
    public void initData() {
        showWaitDialog();
        // Uses request code 0. The wait dialog shown just before is the base class's to close.
        EnterpriseApi.getWashEnterpriseDetail(getIntent().getStringExtra("outerCode"), getToken(), getNewHandler(0, ResultEnterpriseDetail.class));
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
        ResultEnterpriseDetail detail = (ResultEnterpriseDetail) result;
        // If either part of the answer is missing, nothing is filled in and the views keep their
        // layout defaults.
        if (detail.enterpriseOrderInfo == null || detail.employeeInfo == null) {
            return;
        }
        txtOrderCode.setText(detail.enterpriseOrderInfo.outerCode);
        txtCollectBag.setText(detail.enterpriseOrderInfo.collectBrcode);
        txtName.setText(detail.employeeInfo.employeeName);
        txtNameCode.setText(detail.employeeInfo.employeeExtension);
        txtPhone.setText(detail.employeeInfo.employeePhone);
        mReturnPersonName.setText(detail.enterpriseOrderInfo.backEmployeeName);
        mReturnPersonPhone.setText(detail.enterpriseOrderInfo.backEmployeePhone);
        List<String> clothes = new ArrayList<>();
        if (detail.enterpriseOrderInfo.clothesDetails != null) {
            for (ClothesInfo info : detail.enterpriseOrderInfo.clothesDetails) {
                // Each row is the wash name, two spaces, then the member price as StringUtil
                // formats it with its prefix.
                clothes.add(info.washName + "  " + StringUtil.getPriceFormatAddPrefix(info.memberPrice));
            }
        }
        // If the order has no clothes details, the list is set with an empty adapter.
        lvClothes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, clothes));
    }

    void cancel() {
        setResult(RESULT_RELOAD);
        finish();
    }

    void affirm() {
        setResult(RESULT_OK);
        finish();
    }
}
