/*
 * Binds the create-order screen's views to fields on a CreateOrderActivity and sends clicks on the
 * branch-code row, the send button, the return-person row and the scan icon to its single
 * onViewClicked handler, which receives the tapped View. The constructor looks every view up in
 * the given tree, so the activity's layout must already be in place. unbind reverses this by
 * nulling each field and detaching every listener, and it may run only once.
 */
package cn.com.daltator.delivery.module.wash.enterprise.createorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ClearEditText;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * Each View field here holds a clicked view so unbind can remove its listener later. For the
   * scan icon this is the only reference, because the activity gets no field for it.
   */
  private View view2131230765;

  private View view2131231119;

  private View view2131231171;

  private View view2131231597;

  /**
   * The root is the window's decor view, so the content view must already be set; if it is not,
   * the first required lookup fails.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, findRequiredViewAsType throws an
    // IllegalStateException whose message includes the quoted description. A layout that drops one
    // of these ids therefore fails at bind time.
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tv_employee_name, "field 'tvEmployeeName'", TextView.class);
    target.tvEmployeePhone = Utils.findRequiredViewAsType(source, R.id.tv_employee_phone, "field 'tvEmployeePhone'", TextView.class);
    target.etEmployeeExtension = Utils.findRequiredViewAsType(source, R.id.et_employee_extension, "field 'etEmployeeExtension'", ClearEditText.class);
    target.tvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_return_address, "field 'tvReturnAddress'", TextView.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_branch_code, "field 'llBranchCode' and method 'onViewClicked'");
    target.llBranchCode = Utils.castView(view, R.id.ll_branch_code, "field 'llBranchCode'", LinearLayout.class);
    view2131231119 = view;
    // All four listeners call the same onViewClicked with the tapped view, so the activity has to
    // tell the sources apart, for example by id. DebouncingOnClickListener ignores a repeat click
    // that arrives before clicks are re-enabled on the main loop, so a quick double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCollectBrcode = Utils.findRequiredViewAsType(source, R.id.et_collect_brcode, "field 'etCollectBrcode'", EditText.class);
    target.etBackup = Utils.findRequiredViewAsType(source, R.id.et_backup, "field 'etBackup'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // The btn_send view is stored in the field btnAddCloth.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnAddCloth' and method 'onViewClicked'");
    target.btnAddCloth = Utils.castView(view, R.id.btn_send, "field 'btnAddCloth'", Button.class);
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return_person, "field 'mReturnPersonLayout' and method 'onViewClicked'");
    target.mReturnPersonLayout = Utils.castView(view, R.id.ll_return_person, "field 'mReturnPersonLayout'", LinearLayout.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReturnPersonName = Utils.findRequiredViewAsType(source, R.id.tv_return_person_name, "field 'mReturnPersonName'", TextView.class);
    target.mEtReturnPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_return_person_phone, "field 'mEtReturnPersonPhone'", ClearEditText.class);
    // Only a listener is attached here; the activity keeps no reference to the scan icon.
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "method 'onViewClicked'");
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of writing
    // to an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmployeeName = null;
    target.tvEmployeePhone = null;
    target.etEmployeeExtension = null;
    target.tvReturnAddress = null;
    target.llBranchCode = null;
    target.etCollectBrcode = null;
    target.etBackup = null;
    target.tvBalance = null;
    target.tvPoint = null;
    target.btnAddCloth = null;
    target.mReturnPersonLayout = null;
    target.mReturnPersonName = null;
    target.mEtReturnPersonPhone = null;

    // Each anonymous listener captures the activity, so leaving them attached would keep it
    // reachable through these views after unbinding.
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
  }
}
