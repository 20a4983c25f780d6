/*
 * Shows the details of one record looked up by code, and lets the user pay for it or cancel it.
 * actionStart puts code and userId in the intent, onBeforeSetContentLayout reads them back,
 * initView attaches the clothing list adapter, and initData requests the details under
 * ACTION_LOAD. onSuccessResponse switches on the action code. A load fills the screen through
 * initCurrent, which also stores washCode. A cancel finishes the activity with RESULT_OK. Both the
 * pay and cancel buttons send washCode, so they depend on the load having completed first.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.Api2_4_0;
import cn.com.daltator.delivery.app.api.Api4_12_0;
import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfoBean;
import cn.com.daltator.delivery.app.api.model.clothing.collect.CollectOrderDetail;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultCancelAgentWashOrder;
import cn.com.daltator.delivery.app.api.model.wash.appointment.ResultRecordDetails;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.base.BaseActivity;
import cn.com.daltator.delivery.module.wash.appointment.view.paydialog.PayDialog;
import cn.com.daltator.delivery.module.wash.collect.withorder.OrderDetailAdapter;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.utils.DialogUtil;
import cn.com.daltator.delivery.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PkgDetailActivity extends BaseActivity {

  @BindView(R.id.txt_outer_code) TextView txtOuterCode;
  @BindView(R.id.txt_status) TextView txtStatus;
  @BindView(R.id.txt_username) TextView txtUsername;
  @BindView(R.id.txt_user_phone) TextView txtUserPhone;
  @BindView(R.id.txt_address) TextView txtAddress;
  @BindView(R.id.div_remark) View divRemark;
  @BindView(R.id.tv_remark) TextView tvRemark;
  @BindView(R.id.txt_total_money) TextView txtTotalMoney;

  @BindView(R.id.txt_need) TextView txtNeed;

  @BindView(R.id.layout_type) LinearLayout layoutType;
  @BindView(R.id.tv_collect_brcode) TextView tvCollectBrcode;
  @BindView(R.id.tv_urgent) TextView tvUrgent;
  @BindView(R.id.div_collect_remark) View divCollectRemark;
  @BindView(R.id.tv_collect_remark_title) TextView tvCollectRemarkTitle;
  @BindView(R.id.tv_collect_remark) TextView tvCollectRemark;
  @BindView(R.id.lv_order_detail) NoScrollListView lvOrderDetail;
  @BindView(R.id.sc_main) ScrollView scMain;
  @BindView(R.id.fl_bottom)
  FrameLayout flBottom;

  /**
   * Holds the clothing rows shown in lvOrderDetail. It is created empty in initView and refilled
   * by initCurrent.
   */
  private OrderDetailAdapter clothingInfoAdapter;

  /**
   * code and userId come from the starting intent. washCode is the outerCode of the loaded record
   * and stays null until a load succeeds.
   */
  private String code;
  private String userId;
  private String washCode;

  /**
   * Started for a result, so the opening fragment receives RESULT_OK when the record is cancelled
   * here. The extra keys must match the ones read in onBeforeSetContentLayout.
   */
  public static void actionStart(Fragment fragment, String code, String userId, int requestCode) {
    Intent intent = new Intent(fragment.getActivity(), PkgDetailActivity.class);
    intent.putExtra("code", code);
    intent.putExtra("userId", userId);
    fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onBeforeSetContentLayout() {
    super.onBeforeSetContentLayout();
    // Read before the layout is set, so code is ready by the time initData sends the details
    // request.
    userId = getIntent().getStringExtra("userId");
    code = getIntent().getStringExtra("code");
  }

  /**
   * These values are passed to getNewHandler and matched in onSuccessResponse to tell the load
   * reply from the cancel reply, so they must stay distinct.
   */
  private static final int ACTION_LOAD = 0x01;
  public static final int ACTION_CANCEL_ORDER = 0x02;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_appoint_details_pkg;
  }

  @Override
  public void initView() {
    clothingInfoAdapter = new OrderDetailAdapter(this);
    lvOrderDetail.setAdapter(clothingInfoAdapter);
  }

  @Override
  public void initData() {
    // The reply is handled in the ACTION_LOAD branch of onSuccessResponse.
    showWaitDialog();
    Api2_4_0.recordDetails(ClientStateManager.getLoginToken(this), code, getNewHandler(ACTION_LOAD, ResultRecordDetails.class));
  }

  @Override
  public void onSuccessResponse(int whatAction, String msgId, ResultBase data) {
    switch (whatAction) {
      case ACTION_LOAD: {
        ResultRecordDetails rb = (ResultRecordDetails) data;
        initCurrent(rb);
        break;
      }
      case ACTION_CANCEL_ORDER: {
        ResultCancelAgentWashOrder cancelAgentWashOrder = (ResultCancelAgentWashOrder) data;
        // A successful cancel closes the screen, telling the list that opened it; the response
        // body itself is not used.
        toast("取消订单成功");
        setResult(RESULT_OK);
        finish();
        break;
      }
    }
  }

  /**
   * Fills every section of the screen from one details reply. Sections whose text is empty are
   * hidden, and the bottom bar is shown only for payable records.
   */
  private void initCurrent(ResultRecordDetails rb) {

    washCode = rb.outerCode;
    txtOuterCode.setText(washCode);
    // Only OUTER_WAIT_PAY and OUTER_TO_BE_WASHED get a label; any other status, including null,
    // leaves the text empty. Comparing from the literal side means a null status does not throw.
    txtStatus.setText("OUTER_WAIT_PAY".equals(rb.outerStatus) ? getString(R.string.wait_pay) :
        "OUTER_TO_BE_WASHED".equals(rb.outerStatus) ? getString(R.string.tab_washing) : "");
    txtUsername.setText(rb.customerName);
    txtUserPhone.setText(rb.customerPhone);
    // Joins the six address parts with no separator between them. %s turns a null part into the
    // text "null".
    txtAddress.setText(String.format("%s%s%s%s%s%s", rb.province, rb.city, rb.county, rb.village, rb.street, rb.address));

    // When buyerMessage is null or empty, both the divider and the remark line are hidden.
    // Otherwise the message is inserted into the manage_remark string.
    String buyerMessage = rb.buyerMessage;
    if (TextUtils.isEmpty(buyerMessage)) {
      divRemark.setVisibility(View.GONE);
      tvRemark.setVisibility(View.GONE);
    } else {
      divRemark.setVisibility(View.VISIBLE);
      tvRemark.setVisibility(View.VISIBLE);
      tvRemark.setText(getString(R.string.manage_remark, buyerMessage));
    }

    // payTotal goes through StringUtil.formatPriceByFen and gets a ¥ prefix, while receivableTotal
    // on the next line is shown as its raw value.
    txtTotalMoney.setText("¥" + StringUtil.formatPriceByFen(rb.payTotal));

    txtNeed.setText(String.valueOf(rb.receivableTotal));

    tvCollectBrcode.setText(rb.packCode);
    // Only isUrgent == 1 shows yes; 0 or any other value shows no.
    tvUrgent.setText(getString((rb.isUrgent == 1) ? R.string.yes : R.string.no));
    if (TextUtils.isEmpty(rb.collectRemark)) {
      divCollectRemark.setVisibility(View.GONE);
      tvCollectRemarkTitle.setVisibility(View.GONE);
      tvCollectRemark.setVisibility(View.GONE);
    } else {
      divCollectRemark.setVisibility(View.VISIBLE);
      tvCollectRemarkTitle.setVisibility(View.VISIBLE);
      tvCollectRemark.setVisibility(View.VISIBLE);
      tvCollectRemark.setText(rb.collectRemark);
    }
    // The list is replaced only when the reply contains items. With a null or empty list the
    // adapter keeps its current rows, which are empty on the first load. Each item copies only its
    // name and count.
    if (rb.collectOrderDetail != null && rb.collectOrderDetail.size() > 0) {
      List<ClothesInfoBean> clothesInfoBeanList = new ArrayList<>();
      for (CollectOrderDetail collectOrderDetail : rb.collectOrderDetail) {
        ClothesInfoBean clothesInfoBean = new ClothesInfoBean();
        clothesInfoBean.goodsName = collectOrderDetail.clothesName;
        clothesInfoBean.count = collectOrderDetail.num;
        clothesInfoBeanList.add(clothesInfoBean);
      }
      clothingInfoAdapter.setList(clothesInfoBeanList);
      clothingInfoAdapter.notifyDataSetChanged();
    }

    // Both conditions must hold. For example, payOperationType "0" with OUTER_WAIT_PAY shows the
    // bar, while "1" with OUTER_WAIT_PAY, or "0" with OUTER_TO_BE_WASHED, hides it.
    if ("0".equals(rb.payOperationType) && "OUTER_WAIT_PAY".equals(rb.outerStatus)) {
      flBottom.setVisibility(View.VISIBLE);
    } else {
      flBottom.setVisibility(View.GONE);
    }

    // Posted with a 100 ms delay so the scroll to the top runs after the list and the sections
    // changed above have been laid out.
    scMain.postDelayed(new Runnable() {
      @Override
      public void run() {
        scMain.scrollTo(0, 0);
      }
    }, 100);

  }

  @Override
  protected String getTitleString() {
    return getString(R.string.tab_detail);
  }

  /**
   * A single handler serves both buttons, choosing the action by the clicked view's id.
   */
  @OnClick({R.id.tv_pay, R.id.tv_cancel})
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.tv_pay:
        // Opens the pay dialog for this userId and washCode. When the dialog reports that it
        // closed, AppointmentTabActivity is started with this activity and the value 2.
        PayDialog.newInstance(userId, washCode, new PayDialog.IPayDialog() {
          @Override
          public void onClose() {
            AppointmentTabActivity.actionStart(PkgDetailActivity.this, 2);
          }
        }).show(getSupportFragmentManager(), "PAY");
        break;
      case R.id.tv_cancel:
        // Asks for confirmation first, and only the OK button sends the cancel request. A
        // successful reply is handled in the ACTION_CANCEL_ORDER branch above.
        DialogUtil
            .getCommonDialog(this, null, "确定取消订单？", getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    showWaitDialog();
                    Api4_12_0.cancelAgentWashOrder(getToken(), washCode, getNewHandler(ACTION_CANCEL_ORDER, ResultCancelAgentWashOrder.class));
                  }
                })
            .create()
            .show();
        break;
    }
  }
}
