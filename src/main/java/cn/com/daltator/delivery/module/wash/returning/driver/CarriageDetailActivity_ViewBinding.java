/*
 * Binds the five view fields of CarriageDetailActivity to views found by id in a layout, and
 * clears them again on unbind. The constructor looks up and casts each view. unbind nulls the
 * stored target and every bound field, so it can run only once per binding.
 */
package cn.com.daltator.delivery.module.wash.returning.driver;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.CommonEmptyView;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;

public class CarriageDetailActivity_ViewBinding implements Unbinder {
  private CarriageDetailActivity target;

  public CarriageDetailActivity_ViewBinding(CarriageDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CarriageDetailActivity_ViewBinding(CarriageDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the given class; the quoted text
    // names the field in that error.
    target.txtTransportCode = Utils.findRequiredViewAsType(source, R.id.txt_transport_code, "field 'txtTransportCode'", TextView.class);
    target.txtBoxNum = Utils.findRequiredViewAsType(source, R.id.txt_box_num, "field 'txtBoxNum'", TextView.class);
    target.ptrlv = Utils.findRequiredViewAsType(source, R.id.ptrlv, "field 'ptrlv'", PullToRefreshListView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    CarriageDetailActivity target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTransportCode = null;
    target.txtBoxNum = null;
    target.ptrlv = null;
    target.layoutTitle = null;
    target.layoutEmpty = null;
  }
}
