/*
 * Binds an AlarmModifyActivity's view fields to the views in its layout and sends taps on the save
 * button to the activity's saveRemind method. unbind later reverses every assignment. Each lookup
 * is required, so construction must come after the activity's layout is set; ButterKnife throws if
 * an id is absent from the source view. The instance keeps the target and the save button view so
 * that unbind can clear them. unbind may be called only once.
 */
package cn.com.daltator.delivery.module.card.alarm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.selectordialog.SimpleWheelView;

public class AlarmModifyActivity_ViewBinding implements Unbinder {
  private AlarmModifyActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target's field has been nulled.
   */
  private View btnSaveView;

  public AlarmModifyActivity_ViewBinding(AlarmModifyActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmModifyActivity_ViewBinding(final AlarmModifyActivity target, View source) {
    this.target = target;

    View view;
    target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", SimpleWheelView.class);
    target.wheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'wheelMinute'", SimpleWheelView.class);
    target.txtRepeat = Utils.findRequiredViewAsType(source, R.id.txt_repeat_content, "field 'txtRepeat'", TextView.class);
    target.repeatLayout = Utils.findRequiredViewAsType(source, R.id.layout_repeat, "field 'repeatLayout'", RelativeLayout.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.text_error_msg, "field 'txtError'", TextView.class);
    // The save button is found once as a plain View, and that one reference serves the typed
    // field, the listener and the unbind cleanup.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'saveRemind'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap calls saveRemind once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveRemind(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmModifyActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelHour = null;
    target.wheelMinute = null;
    target.txtRepeat = null;
    target.repeatLayout = null;
    target.edTitle = null;
    target.edContent = null;
    target.txtError = null;
    target.btnSave = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
