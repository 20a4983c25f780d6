/*
 * Looks up seven child views of a family-member form by resource ID inside a given root view and
 * stores each one in a field of the fragment. unbind later sets those same seven fields back to
 * null. The constructor must run before unbind, and unbind works only once per instance.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.choice.BMRadioView;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;

public class AddFamilyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind uses null here to mark the bindings as cleared.
   */
  private AddFamilyInfoFragment target;

  public AddFamilyInfoFragment_ViewBinding(AddFamilyInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that ID or if the view is not of the named
    // class, and the quoted text names the field in that error.
    target.itemRadio = Utils.findRequiredViewAsType(source, R.id.item_radio, "field 'itemRadio'", BMRadioView.class);
    target.layoutRelationship = Utils.findRequiredViewAsType(source, R.id.layout_relationship, "field 'layoutRelationship'", BMFieldArrow1View.class);
    target.layoutBirthday = Utils.findRequiredViewAsType(source, R.id.layout_birthday, "field 'layoutBirthday'", BMFieldArrow1View.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", BMFieldText1View.class);
    target.layoutSurName = Utils.findRequiredViewAsType(source, R.id.layout_sur_name, "field 'layoutSurName'", BMFieldText1View.class);
    target.layoutWorkplace = Utils.findRequiredViewAsType(source, R.id.layout_workplace, "field 'layoutWorkplace'", BMFieldText1View.class);
    target.layoutPosition = Utils.findRequiredViewAsType(source, R.id.layout_position, "field 'layoutPosition'", BMFieldText1View.class);
  }

  @Override
  public void unbind() {
    AddFamilyInfoFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding object keeps no reference to the fragment.
    this.target = null;

    // Nulls exactly the seven fields set in the constructor, so the fragment drops its references
    // to those views.
    target.itemRadio = null;
    target.layoutRelationship = null;
    target.layoutBirthday = null;
    target.layoutName = null;
    target.layoutSurName = null;
    target.layoutWorkplace = null;
    target.layoutPosition = null;
  }
}
