/*
 * Looks up the transfer voucher activity's money input, add image and OK button under a root view
 * and stores them in its fields. Clicks on the image and the button both go to the activity's one
 * onClick, which tells them apart by the view it receives. The clicked views are also kept here,
 * so unbind can detach their listeners after nulling the activity's fields.
 */
package cn.com.daltator.delivery.module.evidencecash;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class TransferVoucherActivity_ViewBinding implements Unbinder {
  private TransferVoucherActivity target;

  private View imgAddClickable;
  private View btnOkClickable;

  public TransferVoucherActivity_ViewBinding(TransferVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferVoucherActivity_ViewBinding(final TransferVoucherActivity target, View source) {
    this.target = target;

    target.etTranferMoney = Utils.findRequiredViewAsType(source, R.id.et_tranfer_money, "field 'etTranferMoney'", EditText.class);
    View view;
    // Found untyped first so the same view serves both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddClickable = view;
    // The debouncing listener ignores clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TransferVoucherActivity target = this.target;
    // Throws on a second call because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTranferMoney = null;
    target.imgAdd = null;
    target.btnOk = null;

    imgAddClickable.setOnClickListener(null);
    imgAddClickable = null;
    btnOkClickable.setOnClickListener(null);
    btnOkClickable = null;
  }
}
