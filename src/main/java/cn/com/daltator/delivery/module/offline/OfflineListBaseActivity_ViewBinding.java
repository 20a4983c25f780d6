/*
 * Finds the segment tab and the offline pull-to-refresh list in an OfflineListBaseActivity layout
 * by id and stores them in the activity's fields. unbind nulls both fields and can run only once.
 */
package cn.com.daltator.delivery.module.offline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.lib.pulltorefresh.PullToRefreshListView;
import cn.com.daltator.lib_widget.module.form.BmSegmentView;

public class OfflineListBaseActivity_ViewBinding implements Unbinder {
  private OfflineListBaseActivity target;

  public OfflineListBaseActivity_ViewBinding(OfflineListBaseActivity target) {
    // The decor view is the search root, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineListBaseActivity_ViewBinding(OfflineListBaseActivity target, View source) {
    this.target = target;

    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'segmentTab'", BmSegmentView.class);
    target.listviewOffline = Utils.findRequiredViewAsType(source, R.id.listview_offline, "field 'listviewOffline'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    OfflineListBaseActivity target = this.target;
    // Nulling the field after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTab = null;
    target.listviewOffline = null;
  }
}
