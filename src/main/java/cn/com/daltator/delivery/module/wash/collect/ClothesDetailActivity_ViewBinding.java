/*
 * Binds fifteen views of the clothes detail layout to fields of ClothesDetailActivity and later
 * clears them. The one-argument constructor uses the activity window's decor view as the root, and
 * the two-argument form accepts any root view. Every lookup is required, so a missing id or a view
 * of the wrong class fails at binding time instead of leaving a null field. unbind clears exactly
 * the same fields and may run only once per binding.
 */
package cn.com.daltator.delivery.module.wash.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ScrollGridView;

public class ClothesDetailActivity_ViewBinding implements Unbinder {
	private ClothesDetailActivity target;

	public ClothesDetailActivity_ViewBinding(ClothesDetailActivity target) {
		// Needs the window's decor view, so it must be created after the activity has set its
		// content view.
		this(target, target.getWindow().getDecorView());
	}

	public ClothesDetailActivity_ViewBinding(ClothesDetailActivity target, View source) {
		this.target = target;

		// The quoted text only names the field in the error raised when the view is missing; the
		// id and the class must match the layout.
		target.tvCollectCode = Utils.findRequiredViewAsType(source, R.id.tv_collect_code, "field 'tvCollectCode'", TextView.class);
		target.tvOpName = Utils.findRequiredViewAsType(source, R.id.tv_op_name, "field 'tvOpName'", TextView.class);
		target.tvOpNumber = Utils.findRequiredViewAsType(source, R.id.tv_op_number, "field 'tvOpNumber'", TextView.class);
		target.tvOpPhone = Utils.findRequiredViewAsType(source, R.id.tv_op_phone, "field 'tvOpPhone'", TextView.class);
		target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
		// Field and id names here must match the activity and the layout exactly as spelled, so
		// renaming either side means changing this line too.
		target.tvClotnesCode = Utils.findRequiredViewAsType(source, R.id.tv_clotnes_code, "field 'tvClotnesCode'", TextView.class);
		target.tvClothesName = Utils.findRequiredViewAsType(source, R.id.tv_clothes_name, "field 'tvClothesName'", TextView.class);
		target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
		target.tvFlawDec = Utils.findRequiredViewAsType(source, R.id.tv_flaw_dec, "field 'tvFlawDec'", TextView.class);
		target.tvBackup = Utils.findRequiredViewAsType(source, R.id.tv_backup, "field 'tvBackup'", TextView.class);
		target.ivStain = Utils.findRequiredViewAsType(source, R.id.iv_stain, "field 'ivStain'", ImageView.class);
		target.ivFlaw = Utils.findRequiredViewAsType(source, R.id.iv_flaw, "field 'ivFlaw'", ImageView.class);
		target.sgvPhoto = Utils.findRequiredViewAsType(source, R.id.sgv_photo, "field 'sgvPhoto'", ScrollGridView.class);
		// These two fields use an m prefix, and the first is bound to tv_cleaner_name rather than
		// an id that matches its field name.
		target.mTvCleaner = Utils.findRequiredViewAsType(source, R.id.tv_cleaner_name, "field 'mTvCleaner'", TextView.class);
		target.mTvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'mTvQuality'", TextView.class);
	}

	@Override
	public void unbind() {
		ClothesDetailActivity target = this.target;
		// A second call finds target already null and throws, so each binding can be cleared only
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Target is cleared before the fields so the check above catches a repeated call.
		this.target = null;

		// Each field bound in the constructor is set back to null here so the activity stops
		// holding the views; a view added above must also be added to this list.
		target.tvCollectCode = null;
		target.tvOpName = null;
		target.tvOpNumber = null;
		target.tvOpPhone = null;
		target.tvCollectTime = null;
		target.tvClotnesCode = null;
		target.tvClothesName = null;
		target.tvTypeName = null;
		target.tvFlawDec = null;
		target.tvBackup = null;
		target.ivStain = null;
		target.ivFlaw = null;
		target.sgvPhoto = null;
		target.mTvCleaner = null;
		target.mTvQuality = null;
	}
}
