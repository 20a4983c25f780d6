/*
 * Binds the views of a clothes-info edit screen onto fields of ModifyClothesInfoActivity with
 * ButterKnife, and sends clicks on three of those views to the activity's onClick. The second
 * constructor does all the work against a given root view, and unbind undoes it by nulling every
 * field and removing the three listeners. Unbind may run only once per binding. The activity's
 * view fields can be used only between binding and unbind.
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

public class ModifyClothesInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private ModifyClothesInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the number view; the next two fields do
   * the same for the ok and delete buttons.
   */
  private View view2131624201;

  private View view2131624141;

  private View view2131624233;

  public ModifyClothesInfoActivity_ViewBinding(ModifyClothesInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyClothesInfoActivity_ViewBinding(final ModifyClothesInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout change that drops one of these ids breaks binding at startup.
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.llClothesName = Utils.findRequiredViewAsType(source, R.id.ll_clothes_name, "field 'llClothesName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onClick'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view2131624201 = view;
    // The debouncing listener drops rapid repeat taps; the number view, ok and delete buttons all
    // end in the same onClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etFlaw = Utils.findRequiredViewAsType(source, R.id.et_flaw, "field 'etFlaw'", EditText.class);
    target.vDivFlaw = Utils.findRequiredView(source, R.id.v_div_flaw, "field 'vDivFlaw'");
    target.etBackup = Utils.findRequiredViewAsType(source, R.id.et_backup, "field 'etBackup'", EditText.class);
    target.sgvPhoto = Utils.findRequiredViewAsType(source, R.id.sgv_photo, "field 'sgvPhoto'", ScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131624141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sbFalw = Utils.findRequiredViewAsType(source, R.id.sb_falw, "field 'sbFalw'", SwitchButton.class);
    target.sbStain = Utils.findRequiredViewAsType(source, R.id.sb_stain, "field 'sbStain'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    view2131624233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyClothesInfoActivity target = this.target;
    // A second unbind throws here because target was cleared the first time.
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
    target.btnDelete = null;

    // Detaching the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624141.setOnClickListener(null);
    view2131624141 = null;
    view2131624233.setOnClickListener(null);
    view2131624233 = null;
  }
}
