/*
 * Binds the widgets of a relationship-detail screen to fields on its activity, and later clears
 * them. A constructor looks up each widget by resource ID under a root view and assigns it to the
 * matching field. `unbind` then sets every one of those fields to null and drops the reference to
 * the activity, so it works once per binding.
 */
package cn.com.daltator.delivery.module.team;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class RelationShipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and `unbind`; null here means the bindings are already cleared.
   */
  private RelationShipDetailActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public RelationShipDetailActivity_ViewBinding(RelationShipDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is not found under `source` or the view is of the wrong class;
   * the quoted field name goes into that error message.
   */
  public RelationShipDetailActivity_ViewBinding(RelationShipDetailActivity target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtCommunity = Utils.findRequiredViewAsType(source, R.id.txt_community, "field 'txtCommunity'", TextView.class);
    // `line2` and `line` are bound as plain `View`s, so no class check is made for them.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", TextView.class);
    target.txtWorkType = Utils.findRequiredViewAsType(source, R.id.txt_work_type, "field 'txtWorkType'", TextView.class);
    target.txtWorkLengh = Utils.findRequiredViewAsType(source, R.id.txt_work_lengh, "field 'txtWorkLengh'", TextView.class);
    target.layoutWorkLengh = Utils.findRequiredViewAsType(source, R.id.layout_work_lengh, "field 'layoutWorkLengh'", RelativeLayout.class);
    target.layoutWorkType = Utils.findRequiredViewAsType(source, R.id.layout_work_type, "field 'layoutWorkType'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'txtStartDate'", TextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txt_end_date, "field 'txtEndDate'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelationShipDetailActivity target = this.target;
    // A second call fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state check above trips on any later call.
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtType = null;
    target.txtCommunity = null;
    target.line2 = null;
    target.txtService = null;
    target.txtWorkType = null;
    target.txtWorkLengh = null;
    target.layoutWorkLengh = null;
    target.layoutWorkType = null;
    target.line = null;
    target.txtStartDate = null;
    target.txtEndDate = null;
    target.txtRemark = null;
    target.layoutRemark = null;
  }
}
