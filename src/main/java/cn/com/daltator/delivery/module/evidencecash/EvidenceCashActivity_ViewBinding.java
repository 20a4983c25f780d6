/*
 * Binds an EvidenceCashActivity's views and click handlers, and later undoes that binding. The
 * constructor looks up ten views by resource id and writes them into the activity's fields. It
 * then attaches debouncing click listeners to the pay-online layout, the pay-bank layout and the
 * OK button, and all three forward to the activity's onClick. The activity and those three views
 * are kept so that unbind can clear the fields and detach the listeners, and unbind may run only
 * once per binding.
 */
package cn.com.daltator.delivery.module.evidencecash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.UpDownTextView;

public class EvidenceCashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private EvidenceCashActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View view2131231891;

  private View view2131231890;

  private View view2131230833;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below will throw.
   */
  public EvidenceCashActivity_ViewBinding(EvidenceCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvidenceCashActivity_ViewBinding(final EvidenceCashActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // text names the field in that error.
    target.txtCooperateCode = Utils.findRequiredViewAsType(source, R.id.txt_cooperate_code, "field 'txtCooperateCode'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtShopAmount = Utils.findRequiredViewAsType(source, R.id.txt_shop_amount, "field 'txtShopAmount'", TextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
    target.upDown = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'upDown'", UpDownTextView.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompany'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtbankname = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtbankname'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pay_online, "method 'onClick'");
    view2131231891 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share the activity's single onClick, which must tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pay_bank, "method 'onClick'");
    view2131231890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvidenceCashActivity target = this.target;
    // A second unbind call fails here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCooperateCode = null;
    target.txtName = null;
    target.txtShopAmount = null;
    target.txtTotalAmount = null;
    target.upDown = null;
    target.layoutBank = null;
    target.txtCompany = null;
    target.txtNumber = null;
    target.txtbankname = null;
    target.txtRemark = null;

    // Removing each listener drops the anonymous class that holds the activity, so the stored
    // views no longer keep it reachable.
    view2131231891.setOnClickListener(null);
    view2131231891 = null;
    view2131231890.setOnClickListener(null);
    view2131231890 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
