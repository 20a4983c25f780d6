/*
 * Looks up the activity's pull-to-refresh section list view under a root view, stores it in the
 * activity's listview field, and clears that field on unbind.
 */
package cn.com.daltator.delivery.module.evidencecash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.PullToRefreshSectionListView;

public class TransferHistoryActivity_ViewBinding implements Unbinder {
  private TransferHistoryActivity target;

  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or it is not of this type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshSectionListView.class);
  }

  @Override
  public void unbind() {
    TransferHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
