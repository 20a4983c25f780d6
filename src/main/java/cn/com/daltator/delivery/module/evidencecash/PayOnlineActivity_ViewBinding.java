/*
 * Binds a PayOnlineActivity's package grid and recharge-amount field, and hooks the alipay and
 * wechat-pay layouts to the activity's onClick through debouncing listeners. unbind reverses this
 * once, clearing both fields and removing both listeners.
 */
package cn.com.daltator.delivery.module.evidencecash;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class PayOnlineActivity_ViewBinding implements Unbinder {
  private PayOnlineActivity target;

  private View view2131231900;

  private View view2131231917;

  public PayOnlineActivity_ViewBinding(PayOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are looked up before listeners are attached; a missing id or a view of the wrong type
   * throws at that lookup.
   */
  public PayOnlineActivity_ViewBinding(final PayOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.gridviewPackage = Utils.findRequiredViewAsType(source, R.id.gridview_package, "field 'gridviewPackage'", GridView.class);
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etRechargeMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'onClick'");
    // Stored so unbind can later detach the listener set just below; the same is done for the
    // wechat-pay layout.
    view2131231900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_pay, "method 'onClick'");
    view2131231917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same onClick, which has to branch on the clicked view.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayOnlineActivity target = this.target;
    // Guards against a second unbind, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridviewPackage = null;
    target.etRechargeMoney = null;

    view2131231900.setOnClickListener(null);
    view2131231900 = null;
    view2131231917.setOnClickListener(null);
    view2131231917 = null;
  }
}
