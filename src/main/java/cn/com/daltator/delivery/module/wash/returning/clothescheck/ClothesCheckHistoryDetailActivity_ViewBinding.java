/*
 * Looks up nine required views in an activity's layout and stores each one in the matching
 * activity field; unbind clears all of them again. No listeners are attached, so unbinding only
 * nulls the fields. Either constructor does every lookup at once, so a layout without one of these
 * ids fails at bind time rather than later.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ImageGridView;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class ClothesCheckHistoryDetailActivity_ViewBinding implements Unbinder {
  private ClothesCheckHistoryDetailActivity target;

  public ClothesCheckHistoryDetailActivity_ViewBinding(ClothesCheckHistoryDetailActivity target) {
    // Searches from the window's decor view, so this overload needs the activity's content view to
    // be set first, or the lookups cannot find the views.
    this(target, target.getWindow().getDecorView());
  }

  public ClothesCheckHistoryDetailActivity_ViewBinding(ClothesCheckHistoryDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so layout ids
    // and field types must match.
    target.tvBackOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_back_order_code, "field 'tvBackOrderCode'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.llErrorTxt = Utils.findRequiredViewAsType(source, R.id.ll_error_txt, "field 'llErrorTxt'", LinearLayout.class);
    target.gridviewImg = Utils.findRequiredViewAsType(source, R.id.gridview_img, "field 'gridviewImg'", ImageGridView.class);
    target.llErrorImg = Utils.findRequiredViewAsType(source, R.id.ll_error_img, "field 'llErrorImg'", LinearLayout.class);
    target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ClothesCheckHistoryDetailActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields go back to null so the activity no longer refers to the old views after
    // unbinding.
    target.tvBackOrderCode = null;
    target.tvCount = null;
    target.tvTime = null;
    target.lv = null;
    target.tvError = null;
    target.llErrorTxt = null;
    target.gridviewImg = null;
    target.llErrorImg = null;
    target.scMain = null;
  }
}
