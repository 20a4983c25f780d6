/*
 * Binds the query screen's views to fields on the target activity and sends clicks on the scan
 * layout to the activity's onClick. The one-argument constructor looks views up from the window's
 * decor view. unbind nulls those fields and removes the listener. A second unbind call throws,
 * because target is already cleared.
 */
package cn.com.daltator.delivery.module.wash.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.CommonSearchView;

public class EmployOrderQueryActivity_ViewBinding implements Unbinder {
  private EmployOrderQueryActivity target;

  /**
   * Holds the scan layout separately so unbind can still detach its listener after the target's
   * field has been nulled.
   */
  private View view2131232180;

  public EmployOrderQueryActivity_ViewBinding(EmployOrderQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployOrderQueryActivity_ViewBinding(final EmployOrderQueryActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CommonSearchView.class);
    target.imageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'imageSearch'", ImageView.class);
    target.lvQuery = Utils.findRequiredViewAsType(source, R.id.lv_query, "field 'lvQuery'", ListView.class);
    // Fetched as a plain View first, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_scan, "field 'layoutScan' and method 'onClick'");
    target.layoutScan = Utils.castView(view, R.id.layout_scan, "field 'layoutScan'", LinearLayout.class);
    view2131232180 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmployOrderQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.imageSearch = null;
    target.lvQuery = null;
    target.layoutScan = null;

    view2131232180.setOnClickListener(null);
    view2131232180 = null;
  }
}
