/*
 * Extends the parent detail screen's ButterKnife binding with the three views that only
 * PkgRecordDetailActivity declares. The parent binds its own fields first through super. unbind
 * clears these three and then calls the parent's unbind, so a second call throws here before the
 * parent runs.
 */
package cn.com.daltator.delivery.module.wash.collect.withoutorder.pkgenterprise;

import android.view.View;

import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.module.wash.collect.withorder.PkgClothingRecordDetailActivity_ViewBinding;

public class PkgRecordDetailActivity_ViewBinding extends PkgClothingRecordDetailActivity_ViewBinding {
  /**
   * This level's own reference, checked and cleared before the parent's unbind is called.
   */
  private PkgRecordDetailActivity target;

  public PkgRecordDetailActivity_ViewBinding(PkgRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PkgRecordDetailActivity_ViewBinding(PkgRecordDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.divType = Utils.findRequiredView(source, R.id.div_type, "field 'divType'");
    target.divTotal = Utils.findRequiredView(source, R.id.div_total, "field 'divTotal'");
    target.llTotal = Utils.findRequiredView(source, R.id.ll_total, "field 'llTotal'");
  }

  @Override
  public void unbind() {
    PkgRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divType = null;
    target.divTotal = null;
    target.llTotal = null;

    super.unbind();
  }
}
