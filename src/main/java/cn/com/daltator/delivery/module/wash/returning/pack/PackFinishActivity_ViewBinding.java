/*
 * Binds two text views and two buttons of a PackFinishActivity by resource ID, and nulls all four
 * on unbind. No click listener is set on either button here, so unbind has nothing to detach.
 */
package cn.com.daltator.delivery.module.wash.returning.pack;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class PackFinishActivity_ViewBinding implements Unbinder {
  private PackFinishActivity target;

  public PackFinishActivity_ViewBinding(PackFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackFinishActivity_ViewBinding(PackFinishActivity target, View source) {
    this.target = target;

    target.txtPackBoxCode = Utils.findRequiredViewAsType(source, R.id.txt_pack_box_code, "field 'txtPackBoxCode'", TextView.class);
    target.txtBoxCode = Utils.findRequiredViewAsType(source, R.id.txt_box_code, "field 'txtBoxCode'", TextView.class);
    // The buttons are bound only as typed fields, and a missing or wrongly typed view throws
    // during binding.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PackFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws at the check above.
    this.target = null;

    target.txtPackBoxCode = null;
    target.txtBoxCode = null;
    target.btnBack = null;
    target.btnOk = null;
  }
}
