/*
 * Binds twelve views of a TransferDetailActivity into its fields. These are texts for the
 * transfer's type, money, status, reason, time, transaction code, voucher money and voucher time,
 * the voucher image, and the layouts around the reason, the transaction and the voucher. No click
 * listeners are set, so unbind only needs to null the fields and the stored target.
 */
package cn.com.daltator.delivery.module.evidencecash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  private TransferDetailActivity target;

  /**
   * Searches from the window's decor view, so call it only after the content view is in place.
   */
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferDetailActivity_ViewBinding(TransferDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.txtTransferType = Utils.findRequiredViewAsType(source, R.id.txt_transfer_type, "field 'txtTransferType'", TextView.class);
    target.txtTransferMoney = Utils.findRequiredViewAsType(source, R.id.txt_transfer_money, "field 'txtTransferMoney'", TextView.class);
    target.txtTransferStatus = Utils.findRequiredViewAsType(source, R.id.txt_transfer_status, "field 'txtTransferStatus'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.layoutReason = Utils.findRequiredViewAsType(source, R.id.layout_reason, "field 'layoutReason'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtTransactionCode = Utils.findRequiredViewAsType(source, R.id.txt_transaction_code, "field 'txtTransactionCode'", TextView.class);
    target.layoutTransaction = Utils.findRequiredViewAsType(source, R.id.layout_transaction, "field 'layoutTransaction'", LinearLayout.class);
    target.txtVoucherMoney = Utils.findRequiredViewAsType(source, R.id.txt_voucher_money, "field 'txtVoucherMoney'", TextView.class);
    target.txtVoucherTime = Utils.findRequiredViewAsType(source, R.id.txt_voucher_time, "field 'txtVoucherTime'", TextView.class);
    target.imgVoucher = Utils.findRequiredViewAsType(source, R.id.img_voucher, "field 'imgVoucher'", ImageView.class);
    target.layoutTransferVoucher = Utils.findRequiredViewAsType(source, R.id.layout_transfer_voucher, "field 'layoutTransferVoucher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransferDetailActivity target = this.target;
    // Unbinding twice throws because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to views after unbind.
    target.txtTransferType = null;
    target.txtTransferMoney = null;
    target.txtTransferStatus = null;
    target.txtReason = null;
    target.layoutReason = null;
    target.txtTime = null;
    target.txtTransactionCode = null;
    target.layoutTransaction = null;
    target.txtVoucherMoney = null;
    target.txtVoucherTime = null;
    target.imgVoucher = null;
    target.layoutTransferVoucher = null;
  }
}
