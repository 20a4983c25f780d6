/*
 * Binds nine views of a RefuseDetailActivity's layout into its fields at construction: an image
 * grid, text views and a save button. unbind() nulls those same fields. No click handling is wired
 * here, so the activity must attach any listeners itself after binding. unbind() works once, and
 * calling it again throws IllegalStateException.
 */
package cn.com.daltator.delivery.module.wash.returning.manager;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ImageGridView;

public class RefuseDetailActivity_ViewBinding implements Unbinder {
  private RefuseDetailActivity target;

  public RefuseDetailActivity_ViewBinding(RefuseDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RefuseDetailActivity_ViewBinding(RefuseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // string names the field in that error message.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview_img, "field 'gridView'", ImageGridView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    // Any TextView subclass satisfies this cast, an EditText included, but the activity sees it
    // only as a TextView.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.txtUploadHint = Utils.findRequiredViewAsType(source, R.id.txt_upload_hint, "field 'txtUploadHint'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", TextView.class);
  }

  @Override
  public void unbind() {
    RefuseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail the check above.
    this.target = null;

    // Only the fields need clearing, because no listeners were attached that could hold the
    // activity.
    target.gridView = null;
    target.txtCode = null;
    target.txtTime = null;
    target.txtReason = null;
    target.etReason = null;
    target.btnSave = null;
    target.txtUploadHint = null;
    target.star = null;
    target.star1 = null;
  }
}
