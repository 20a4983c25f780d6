/*
 * Wires a ManualSignActivity to its layout. The constructor finds the gesture overlay and the sign
 * layout and stores them in the activity's fields. It routes clicks on the back, reset and finish
 * controls to the activity's single onClick(View), which can tell them apart by the view passed
 * in. The clicked views are kept in fields so that unbind() can detach their listeners and clear
 * every reference. unbind() works only once.
 */
package cn.com.daltator.delivery.module.wash.returning.manager;

import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ManualSignActivity_ViewBinding implements Unbinder {
  private ManualSignActivity target;

  private View view2131493702;

  private View view2131494102;

  private View view2131495394;

  public ManualSignActivity_ViewBinding(ManualSignActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ManualSignActivity_ViewBinding(final ManualSignActivity target, View source) {
    this.target = target;

    View view;
    target.mDrawGestureView = Utils.findRequiredViewAsType(source, R.id.gesture, "field 'mDrawGestureView'", GestureOverlayView.class);
    target.layoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'layoutSign'", LinearLayout.class);
    // findRequiredView throws if the id is absent, so a layout missing any of these controls fails
    // at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view2131493702 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view2131494102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    view2131495394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManualSignActivity target = this.target;
    // target was nulled by the first call, so a second unbind() throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawGestureView = null;
    target.layoutSign = null;

    // The anonymous listeners capture target, so they are removed first; leaving them would keep
    // the activity reachable from these views.
    view2131493702.setOnClickListener(null);
    view2131493702 = null;
    view2131494102.setOnClickListener(null);
    view2131494102 = null;
    view2131495394.setOnClickListener(null);
    view2131495394 = null;
  }
}
