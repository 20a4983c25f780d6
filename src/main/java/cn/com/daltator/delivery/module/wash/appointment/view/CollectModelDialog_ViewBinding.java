/*
 * Wires the four clickable views of CollectModelDialog to its onClick method and can undo that
 * wiring. The one-argument constructor searches the dialog's window decor view, so the content
 * view must already be set, as initView does before binding. Each view is looked up as required,
 * kept in a field, and given a DebouncingOnClickListener that suppresses rapid repeats and
 * forwards the clicked view to target.onClick. unbind drops the target and detaches every
 * listener.
 */
package cn.com.daltator.delivery.module.wash.appointment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class CollectModelDialog_ViewBinding implements Unbinder {
  private CollectModelDialog target;

  private View ivClose;

  private View rlMain;

  private View btnSingle;

  private View btnPkg;

  public CollectModelDialog_ViewBinding(CollectModelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectModelDialog_ViewBinding(final CollectModelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the onClick method, if the layout lacks this id, so all four
    // ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main, "method 'onClick'");
    rlMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_single, "method 'onClick'");
    btnSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pkg, "method 'onClick'");
    btnPkg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivClose.setOnClickListener(null);
    ivClose = null;
    rlMain.setOnClickListener(null);
    rlMain = null;
    btnSingle.setOnClickListener(null);
    btnSingle = null;
    btnPkg.setOnClickListener(null);
    btnPkg = null;
  }
}
