/*
 * Binds the ten views of the clothes detail screen to fields of the activity by finding each id
 * under a root view, and sets those fields back to null on unbind. The one-argument constructor
 * uses the window's decor view as that root, so the activity's content view must already be set.
 * Unbind may run once per instance; after that the instance holds no activity.
 */
package cn.com.daltator.delivery.module.wash.returning.manager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ImageGridView;

public class ClothesDetailActivity_ViewBinding implements Unbinder {
  private ClothesDetailActivity target;

  /**
   * Uses the decor view of the activity's window as the search root for every id below.
   */
  public ClothesDetailActivity_ViewBinding(ClothesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClothesDetailActivity_ViewBinding(ClothesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view has
    // another type. A layout missing any of these views stops binding at that line, and the fields
    // already assigned keep their views.
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtStainInfo = Utils.findRequiredViewAsType(source, R.id.txt_stain_info, "field 'txtStainInfo'", TextView.class);
    target.txtFlawInfo = Utils.findRequiredViewAsType(source, R.id.txt_flaw_info, "field 'txtFlawInfo'", TextView.class);
    target.imgStain = Utils.findRequiredViewAsType(source, R.id.img_stain, "field 'imgStain'", ImageView.class);
    target.imgFlaw = Utils.findRequiredViewAsType(source, R.id.img_flaw, "field 'imgFlaw'", ImageView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.txtFactoryRemark = Utils.findRequiredViewAsType(source, R.id.txt_factory_remark, "field 'txtFactoryRemark'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.gridviewImg = Utils.findRequiredViewAsType(source, R.id.gridview_img, "field 'gridviewImg'", ImageGridView.class);
    target.btnClean = Utils.findRequiredViewAsType(source, R.id.btn_clean, "field 'btnClean'", Button.class);
  }

  @Override
  public void unbind() {
    // Reading target and then clearing it makes a second unbind throw instead of repeating the
    // work.
    ClothesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // along with the layout.
    target.txtCode = null;
    target.txtStainInfo = null;
    target.txtFlawInfo = null;
    target.imgStain = null;
    target.imgFlaw = null;
    target.txtRemark = null;
    target.txtFactoryRemark = null;
    target.txtType = null;
    target.gridviewImg = null;
    target.btnClean = null;
  }
}
