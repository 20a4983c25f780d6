/*
 * Wires the contact-editing fragment's form fields to views found in a layout, and later releases
 * them. The constructor looks up eleven views by id in the given root view and assigns each one to
 * a field of the target. unbind then clears those fields and the stored target, so it must follow
 * construction and may run only once.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib_widget.module.form.BMFieldArrow1View;
import cn.com.daltator.lib_widget.module.form.BMFieldText1View;

public class EditContactFragment_ViewBinding implements Unbinder {
  private EditContactFragment target;

  public EditContactFragment_ViewBinding(EditContactFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted string names the field in that error. Office place and both contact
    // relations are arrow-style fields; the rest are text fields.
    target.bctvWeichat = Utils.findRequiredViewAsType(source, R.id.bctv_weichat, "field 'bctvWeichat'", BMFieldText1View.class);
    target.bctvEmailPers = Utils.findRequiredViewAsType(source, R.id.bctv_emailPers, "field 'bctvEmailPers'", BMFieldText1View.class);
    target.bctvOfficePlace = Utils.findRequiredViewAsType(source, R.id.bctv_officePlace, "field 'bctvOfficePlace'", BMFieldArrow1View.class);
    target.bctvOfficePhone = Utils.findRequiredViewAsType(source, R.id.bctv_officePhone, "field 'bctvOfficePhone'", BMFieldText1View.class);
    target.bctvOfficeSeat = Utils.findRequiredViewAsType(source, R.id.bctv_officeSeat, "field 'bctvOfficeSeat'", BMFieldText1View.class);
    target.bctvContactName = Utils.findRequiredViewAsType(source, R.id.bctv_contactName, "field 'bctvContactName'", BMFieldText1View.class);
    target.bctvContactRelation = Utils.findRequiredViewAsType(source, R.id.bctv_contactRelation, "field 'bctvContactRelation'", BMFieldArrow1View.class);
    target.bctvContactMobile = Utils.findRequiredViewAsType(source, R.id.bctv_contactMobile, "field 'bctvContactMobile'", BMFieldText1View.class);
    target.bctvContactName2 = Utils.findRequiredViewAsType(source, R.id.bctv_contactName2, "field 'bctvContactName2'", BMFieldText1View.class);
    target.bctvContactRelation2 = Utils.findRequiredViewAsType(source, R.id.bctv_contactRelation2, "field 'bctvContactRelation2'", BMFieldArrow1View.class);
    target.bctvContactMobile2 = Utils.findRequiredViewAsType(source, R.id.bctv_contactMobile2, "field 'bctvContactMobile2'", BMFieldText1View.class);
  }

  @Override
  public void unbind() {
    EditContactFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes any later call hit the check
    // above.
    this.target = null;

    // Dropping these references lets the views be freed while the fragment instance itself lives
    // on.
    target.bctvWeichat = null;
    target.bctvEmailPers = null;
    target.bctvOfficePlace = null;
    target.bctvOfficePhone = null;
    target.bctvOfficeSeat = null;
    target.bctvContactName = null;
    target.bctvContactRelation = null;
    target.bctvContactMobile = null;
    target.bctvContactName2 = null;
    target.bctvContactRelation2 = null;
    target.bctvContactMobile2 = null;
  }
}
