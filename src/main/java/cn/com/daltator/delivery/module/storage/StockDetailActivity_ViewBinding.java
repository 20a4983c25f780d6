/*
 * Binds the views in StockDetailActivity's layout to its fields and later clears them. The
 * one-argument constructor searches the window's decor view, and unbind may be called only once,
 * leaving every bound field null.
 */
package cn.com.daltator.delivery.module.storage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.TabSelector;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

public class StockDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private StockDetailActivity target;

  public StockDetailActivity_ViewBinding(StockDetailActivity target) {
    // The whole window's decor view is the search root, so the activity's content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StockDetailActivity_ViewBinding(StockDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // field name appears in that error.
    target.txtStoreId = Utils.findRequiredViewAsType(source, R.id.txt_store_id, "field 'txtStoreId'", TextView.class);
    target.tabSelector = Utils.findRequiredViewAsType(source, R.id.linear_tab_selector, "field 'tabSelector'", TabSelector.class);
    target.txtCategoryCount = Utils.findRequiredViewAsType(source, R.id.txt_category_count, "field 'txtCategoryCount'", TextView.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txtTotalMoney'", TextView.class);
    target.txtTotalBoxes = Utils.findRequiredViewAsType(source, R.id.txt_total_boxes, "field 'txtTotalBoxes'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_main, "field 'listView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    StockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.txtStoreId = null;
    target.tabSelector = null;
    target.txtCategoryCount = null;
    target.txtTotalMoney = null;
    target.txtTotalBoxes = null;
    target.listView = null;
  }
}
