/*
 * Binds an activity's views to its fields and sends clicks on the number text and the OK button to
 * the activity's onClick; unbind undoes this. The constructor looks up each required view under
 * one source view and keeps the two clickable views so unbind can detach their listeners later.
 * Call unbind at most once: it clears the target, the activity's fields and the kept views.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.clothesinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ScrollGridView;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;

public class CreateClothesInfoActivity_ViewBinding implements Unbinder {
  private CreateClothesInfoActivity target;

  private View tvNumberView;

  private View btnOkView;

  public CreateClothesInfoActivity_ViewBinding(CreateClothesInfoActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateClothesInfoActivity_ViewBinding(final CreateClothesInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llClothesName = Utils.findRequiredViewAsType(source, R.id.ll_clothes_name, "field 'llClothesName'", LinearLayout.class);
    // A required lookup throws if the id is absent, and the quoted description appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Kept here because unbind clears the activity's field and still needs this view to remove its
    // listener.
    tvNumberView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etFlaw = Utils.findRequiredViewAsType(source, R.id.et_flaw, "field 'etFlaw'", EditText.class);
    target.vDivFlaw = Utils.findRequiredView(source, R.id.v_div_flaw, "field 'vDivFlaw'");
    target.etBackup = Utils.findRequiredViewAsType(source, R.id.et_backup, "field 'etBackup'", EditText.class);
    target.sgvPhoto = Utils.findRequiredViewAsType(source, R.id.sgv_photo, "field 'sgvPhoto'", ScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sbFalw = Utils.findRequiredViewAsType(source, R.id.sb_falw, "field 'sbFalw'", SwitchButton.class);
    target.sbStain = Utils.findRequiredViewAsType(source, R.id.sb_stain, "field 'sbStain'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    CreateClothesInfoActivity target = this.target;
    // A second unbind call fails loudly here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType = null;
    target.llClothesName = null;
    target.tvNumber = null;
    target.etFlaw = null;
    target.vDivFlaw = null;
    target.etBackup = null;
    target.sgvPhoto = null;
    target.btnOk = null;
    target.sbFalw = null;
    target.sbStain = null;

    // Removing the listeners drops the anonymous classes, which hold the final target reference.
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
