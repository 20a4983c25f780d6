/*
 * Finds the required company ListView in a view hierarchy and stores it in the activity's
 * listCompany field, then clears that field on unbind; the one-argument constructor searches the
 * window's decor view.
 */
package cn.com.daltator.delivery.module.wash.returning.expressclosebox;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ExpressCompanyActivity_ViewBinding implements Unbinder {
  private ExpressCompanyActivity target;

  public ExpressCompanyActivity_ViewBinding(ExpressCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressCompanyActivity_ViewBinding(ExpressCompanyActivity target, View source) {
    this.target = target;

    // If the id is missing or the view is not a ListView, this throws with a message naming
    // listCompany.
    target.listCompany = Utils.findRequiredViewAsType(source, R.id.list_company, "field 'listCompany'", ListView.class);
  }

  @Override
  public void unbind() {
    ExpressCompanyActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listCompany = null;
  }
}
