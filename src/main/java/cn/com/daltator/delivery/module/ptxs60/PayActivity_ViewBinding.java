/*
 * Binds a PayActivity's amount text, payment list and confirm button from a view tree, and routes
 * debounced button clicks to the activity's OnClick. Calling unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package cn.com.daltator.delivery.module.ptxs60;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMAngleBtn3View;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View btnConfirmPayView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Without an explicit source, the views are looked up in the activity's window decor view, so
    // the three ids must already be present there.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.lvPayment = Utils.findRequiredViewAsType(source, R.id.lv_payment, "field 'lvPayment'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "field 'btnConfirmPay' and method 'OnClick'");
    target.btnConfirmPay = Utils.castView(view, R.id.btn_confirm_pay, "field 'btnConfirmPay'", BMAngleBtn3View.class);
    // Kept so unbind can detach the click listener after the target's button field is nulled.
    btnConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoney = null;
    target.lvPayment = null;
    target.btnConfirmPay = null;

    btnConfirmPayView.setOnClickListener(null);
    btnConfirmPayView = null;
  }
}
