/*
 * Binds the family-info fragment's description text and family list to views in a layout, and
 * releases them once through unbind, which throws if called again.
 */
package cn.com.daltator.delivery.module.hr.personinfo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class FamilyInfoFragment_ViewBinding implements Unbinder {
  private FamilyInfoFragment target;

  public FamilyInfoFragment_ViewBinding(FamilyInfoFragment target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing from source or names a view of another type.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.lvFamily = Utils.findRequiredViewAsType(source, R.id.lv_family, "field 'lvFamily'", ListView.class);
  }

  @Override
  public void unbind() {
    FamilyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.lvFamily = null;
  }
}
