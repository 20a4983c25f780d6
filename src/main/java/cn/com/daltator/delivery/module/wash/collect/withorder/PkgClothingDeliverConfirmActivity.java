/*
 * Screen for confirming a package pickup. On create it loads the pickup record named by the
 * "collectCode" extra and shows the courier, the remark, the package code, the urgency flag and
 * the garment list. The user must then scan the package code, or type it on
 * ManualInputCodeActivity, and it must equal the loaded packCode. That sets isScaned, the only
 * gate on confirm. After a dialog, confirm sends the pickup code to the server, returns RESULT_OK
 * and closes the screen; cancel returns RESULT_CANCELED instead.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bluemoon.com.lib_x5.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.app.api.DeliveryApi;
import cn.com.daltator.delivery.app.api.model.clothing.ResultReceiveCollectInfo;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfoBean;
import cn.com.daltator.delivery.common.ClientStateManager;
import cn.com.daltator.delivery.module.oldbase.BaseActionBarActivity;
import cn.com.daltator.delivery.module.oldbase.BaseActivity;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.utils.DialogUtil;
import cn.com.daltator.delivery.utils.LogUtils;
import cn.com.daltator.delivery.utils.PublicUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * 包裹取件确认
 */

public class PkgClothingDeliverConfirmActivity extends BaseActionBarActivity {

  /**
   * Request code for the manual entry screen; the scanner is opened with request code 0, and
   * onActivityResult tells them apart by these values.
   */
  private static final int REQUEST_CODE_MANUAL = 51;
  private String collectCode; //取件单号
  /**
   * Filled from packInfo.packCode; handleScanCodeBack compares each scanned or typed code with it.
   */
  private String scanCode; //运单号

  private Unbinder mUnbinder;

  private List<ClothesInfoBean> clothesInfos;

  private OrderDetailAdapter adapter;

  @BindView(R.id.txt_deliver_name)
  TextView txtDeliverName;
  @BindView(R.id.txt_deliver_no)
  TextView txtDeliverNo;
  @BindView(R.id.txt_deliver_phone)
  TextView txtDeliverPhone;

  @BindView(R.id.div_remark)
  View divRemark;
  @BindView(R.id.tv_remark)
  TextView tvRemark;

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

  @BindView(R.id.lv_order_detail)
  NoScrollListView lvOrderDetail;

  /**
   * True only after a code equal to scanCode comes back; confirm refuses while it is false, and it
   * also stops further scan taps.
   */
  private boolean isScaned = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_clothing_deliver_confirm_pkg);

    // Read before init, because init sends it straight to the server.
    collectCode = getIntent().getStringExtra("collectCode");

    // Must follow setContentView, or the bound views would not exist yet.
    mUnbinder = ButterKnife.bind(this);

    init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
      mUnbinder.unbind();
    }

    mUnbinder = null;
  }

  private void goScanCode() {
    // Request code 0 is the case that onActivityResult handles for scanner results.
    PublicUtil.openClothScan(this, getString(R.string.coupons_scan_code_title), getString(R
            .string.with_order_collect_manual_input_code_btn), 0);
  }

  private void init() {
    // Both callbacks of infoHandler dismiss this dialog.
    showProgressDialog();

    DeliveryApi.receiveCollectInfo(ClientStateManager.getLoginToken(this),
            collectCode, infoHandler);
  }


  AsyncHttpResponseHandler infoHandler = new TextHttpResponseHandler("UTF-8") {

    @Override
    public void onSuccess(int i, Header[] headers, String result) {
      LogUtils.d(getDefaultTag(), "infoHandler result = " + result);
      dismissProgressDialog();
      try {
        // Any exception here, including one thrown inside initView, shows the server-busy toast
        // instead of crashing.
        ResultReceiveCollectInfo resultTemp = JSON.parseObject(result, ResultReceiveCollectInfo
                .class);

        // Any other response code goes to showErrorMsg and the fields stay empty.
        if (resultTemp.getResponseCode() == 0) {// 响应码为0表示正常
          initView(resultTemp);
        } else {
          PublicUtil.showErrorMsg(PkgClothingDeliverConfirmActivity.this, resultTemp);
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

  private void initView(ResultReceiveCollectInfo resultTemp) {
    txtDeliverName.setText(resultTemp.getTransmitName());
    txtDeliverNo.setText(resultTemp.getTransmitCode());
    txtDeliverPhone.setText(resultTemp.getTransmitPhone());

    // The remark and its divider are shown or hidden together, so no divider is left above an
    // empty line.
    String _remark = resultTemp.getRemark();
    if (TextUtils.isEmpty(_remark)) {
      divRemark.setVisibility(View.GONE);
      tvRemark.setVisibility(View.GONE);
    } else {
      divRemark.setVisibility(View.VISIBLE);
      tvRemark.setVisibility(View.VISIBLE);
      tvRemark.setText(getString(R.string.manage_remark, _remark));
    }

    // Without packInfo, scanCode stays null, so no code can ever match and confirm stays blocked.
    if (resultTemp.packInfo == null) {
      return;
    }

    // Each time data loads, a new scan is required.
    isScaned = false;

    scanCode = resultTemp.packInfo.packCode;
    tvCollectBrcode.setText(resultTemp.packInfo.packCode);
    // Only the value 1 shows "yes"; 0 or any other value shows "no".
    tvUrgent.setText(getString(resultTemp.packInfo.isUrgent == 1 ? R.string.yes : R.string.no));

    if (TextUtils.isEmpty(resultTemp.packInfo.remark)) {
      divCollectRemark.setVisibility(View.GONE);
      tvCollectRemarkTitle.setVisibility(View.GONE);
      tvCollectRemark.setVisibility(View.GONE);
    } else {
      divCollectRemark.setVisibility(View.VISIBLE);
      tvCollectRemarkTitle.setVisibility(View.VISIBLE);
      tvCollectRemark.setVisibility(View.VISIBLE);
      tvCollectRemark.setText(resultTemp.packInfo.remark);
    }

    // Built here rather than in onCreate, so the list stays empty until the data arrives.
    adapter = new OrderDetailAdapter(PkgClothingDeliverConfirmActivity.this);

    clothesInfos = resultTemp.packInfo.clothesInfo;

    adapter.setList(clothesInfos);
    lvOrderDetail.setAdapter(adapter);
  }

  @Override
  protected int getActionBarTitleRes() {
    return R.string.with_order_collect_txt_translate;
  }

  /**
   * The result goes back to the fragment under REQUEST_CODE: RESULT_OK after a confirmed pickup,
   * RESULT_CANCELED from the cancel button.
   */
  public static void actionStart(Fragment fragment, String collectCode, int REQUEST_CODE) {
    Intent intent = new Intent(fragment.getActivity(), PkgClothingDeliverConfirmActivity.class);
    intent.putExtra("collectCode", collectCode);
    fragment.startActivityForResult(intent, REQUEST_CODE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Backing out of the scanner or the manual screen does nothing, so the user stays here
    // unscanned.
    if (resultCode == RESULT_CANCELED) {
      return;
    }

    switch (requestCode) {
      // The scanner returns the code in "result" on RESULT_OK. Result code 4 means the user asked
      // to type the code, so the manual screen opens.
      case 0: { //PublicUtil.openClothScan
        if (resultCode == RESULT_OK) {
          handleScanCodeBack(data.getStringExtra("result"));
        } else if (resultCode == 4) { //手输
          startActivityForResult(new Intent(this, ManualInputCodeActivity.class),
                  REQUEST_CODE_MANUAL);
        }
        break;
      }
      // The manual screen returns the code in "RESULT_EXTRA_CODE". Result code 48 means the user
      // asked to go back to the scanner, so the two screens can hand off to each other, and each
      // result still arrives here.
      case REQUEST_CODE_MANUAL: {
        if (resultCode == RESULT_OK) {
          //手输页面返回code码
          handleScanCodeBack(data.getStringExtra("RESULT_EXTRA_CODE"));
        } else if (resultCode == 48) { //跳转扫码页面
          goScanCode();
        }
      }
    }
  }

  /**
   * 处理扫描
   */
  private void handleScanCodeBack(String code) {
    // The match must be exact and case-sensitive. For example, with packCode "P100", a scan of
    // "P100" passes but "p100" or "P100 " shows the failure toast.
    if (scanCode != null && scanCode.equals(code)) {
      isScaned = true;

      // The package code text is replaced by a success message in green, so the code itself is no
      // longer shown.
      tvCollectBrcode.setText(R.string.pkg_code_scan_success);
      tvCollectBrcode.setTextColor(getResources().getColor(R.color.green_0dd66f));
      // iv_scan is not a bound field, so it is looked up directly here.
      findViewById(R.id.iv_scan).setVisibility(View.GONE);

    } else {
      ToastUtil.toast(this, R.string.pkg_code_scan_failed);
    }
  }

  @OnClick({R.id.btn_ok, R.id.ll_scan, R.id.btn_cancel})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_ok:
        confirm();
        break;
      case R.id.ll_scan:
        // After a successful scan, tapping the scan row does nothing.
        if (!isScaned) {
          goScanCode();
        }
        break;
      case R.id.btn_cancel:
        setResult(RESULT_CANCELED);
        finish();
        break;
    }
  }


  void confirm() {

    // A scan is needed first; otherwise the user only gets a toast and nothing is sent.
    if (!isScaned) {
      ToastUtil.toast(this, R.string.empty_scan_code);
      return;
    }

    // Nothing is sent until the user accepts this dialog.
    DialogUtil.getCommonDialog(this, getString(R.string.title_tips),
            getString(R.string.confirm_collect), getString(R.string.btn_cancel),
            getString(R.string.btn_ok), null,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                showProgressDialog();
                // The request carries collectCode, not the scanned code, which is only checked on
                // the device. Only the success callback is overridden here; on success it returns
                // RESULT_OK and closes the screen.
                DeliveryApi.confirmOrderInfo(ClientStateManager.getLoginToken(PkgClothingDeliverConfirmActivity.this), collectCode, PkgClothingDeliverConfirmActivity.this.createResponseHandler(new BaseActivity.IHttpResponseHandler() {
                  @Override
                  public void onResponseSuccess(String response) {
                    PkgClothingDeliverConfirmActivity.this.setResult(
                            RESULT_OK);
                    PkgClothingDeliverConfirmActivity.this.finish();
                  }
                }));
              }
            }).show();
  }
}
