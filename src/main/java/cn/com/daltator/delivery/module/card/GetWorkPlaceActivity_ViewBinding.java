/*
 * Looks up the search view and the two pull-to-refresh lists of a GetWorkPlaceActivity by ID,
 * assigns them to its fields, and clears those fields in unbind.
 */
package cn.com.daltator.delivery.module.card;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.CommonSearchView;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

public class GetWorkPlaceActivity_ViewBinding implements Unbinder {
  private GetWorkPlaceActivity target;

  public GetWorkPlaceActivity_ViewBinding(GetWorkPlaceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GetWorkPlaceActivity_ViewBinding(GetWorkPlaceActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CommonSearchView.class);
    // These IDs come from R.id. A missing view throws at bind time.
    target.listViewHistory = Utils.findRequiredViewAsType(source, R.id.listView_history, "field 'listViewHistory'", PullToRefreshListView.class);
    target.listviewWorkplace = Utils.findRequiredViewAsType(source, R.id.listview_workplace, "field 'listviewWorkplace'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    GetWorkPlaceActivity target = this.target;
    // The binding can be released only once; a second unbind call throws because the first call
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.searchView = null;
    target.listViewHistory = null;
    target.listviewWorkplace = null;
  }
}
