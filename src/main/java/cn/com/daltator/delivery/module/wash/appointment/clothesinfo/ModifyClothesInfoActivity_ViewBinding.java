/*
 * Binds the views of the clothes-info edit screen into fields of the given activity and routes
 * clicks on the number text, number icon, OK button and delete button to that activity's single
 * onClick method. The constructor has to run after the activity's layout is in place, because each
 * lookup is a required one and fails when the id is not found under the source view. The four
 * clickable views are also kept in fields of this binder, so that unbind can detach their
 * listeners after it has nulled every view field on the target.
 */
package cn.com.daltator.delivery.module.wash.appointment.clothesinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ScrollGridView;

public class ModifyClothesInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also serves as the marker that the bindings have already
   * been cleared.
   */
  private ModifyClothesInfoActivity target;

  /**
   * Keeps the number text view so unbind can remove its click listener; the three fields below do
   * the same for the number icon, the OK button and the delete button.
   */
  private View view7f080685;

  private View view7f0802de;

  private View view7f0800e4;

  private View view7f0800d6;

  public ModifyClothesInfoActivity_ViewBinding(ModifyClothesInfoActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers everything the
    // activity placed with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyClothesInfoActivity_ViewBinding(final ModifyClothesInfoActivity target, View source) {
    this.target = target;

    View view;
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llClothesName = Utils.findRequiredViewAsType(source, R.id.ll_clothes_name, "field 'llClothesName'", LinearLayout.class);
    // The view is looked up untyped first, so the same instance can be stored for listener removal
    // and then cast into the typed field.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view7f080685 = view;
    // Each of the four listeners forwards to the same target.onClick, which therefore has to tell
    // the views apart by id; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_number, "field 'ivNumber' and method 'onClick'");
    target.ivNumber = Utils.castView(view, R.id.iv_number, "field 'ivNumber'", ImageView.class);
    view7f0802de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFlaw = Utils.findRequiredViewAsType(source, R.id.et_flaw, "field 'etFlaw'", EditText.class);
    // Kept as a plain View, so no cast is needed.
    target.vDivFlaw = Utils.findRequiredView(source, R.id.v_div_flaw, "field 'vDivFlaw'");
    target.etBackup = Utils.findRequiredViewAsType(source, R.id.et_backup, "field 'etBackup'", EditText.class);
    target.sgvPhoto = Utils.findRequiredViewAsType(source, R.id.sgv_photo, "field 'sgvPhoto'", ScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbNotFalw = Utils.findRequiredViewAsType(source, R.id.rb_not_falw, "field 'rbNotFalw'", RadioButton.class);
    target.rbFalw = Utils.findRequiredViewAsType(source, R.id.rb_falw, "field 'rbFalw'", RadioButton.class);
    target.rgFalw = Utils.findRequiredViewAsType(source, R.id.rg_falw, "field 'rgFalw'", RadioGroup.class);
    target.rbNotStain = Utils.findRequiredViewAsType(source, R.id.rb_not_stain, "field 'rbNotStain'", RadioButton.class);
    target.rbStain = Utils.findRequiredViewAsType(source, R.id.rb_stain, "field 'rbStain'", RadioButton.class);
    target.rgStain = Utils.findRequiredViewAsType(source, R.id.rg_stain, "field 'rgStain'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyClothesInfoActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType = null;
    target.llClothesName = null;
    target.tvNumber = null;
    target.ivNumber = null;
    target.etFlaw = null;
    target.vDivFlaw = null;
    target.etBackup = null;
    target.sgvPhoto = null;
    target.btnOk = null;
    target.rbNotFalw = null;
    target.rbFalw = null;
    target.rgFalw = null;
    target.rbNotStain = null;
    target.rbStain = null;
    target.rgStain = null;
    target.btnDelete = null;

    // The anonymous listeners hold the target activity, so removing them keeps the views from
    // referencing it after unbind.
    view7f080685.setOnClickListener(null);
    view7f080685 = null;
    view7f0802de.setOnClickListener(null);
    view7f0802de = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
  }
}
