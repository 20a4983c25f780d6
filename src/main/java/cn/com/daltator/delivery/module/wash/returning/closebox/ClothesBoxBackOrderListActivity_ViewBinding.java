/*
 * Binds the back-order list screen's two text views, list and print button onto fields of
 * ClothesBoxBackOrderListActivity, and sends print clicks to the activity's no-argument onClick().
 * Each lookup throws when a required id is absent or has another type. The print button's view is
 * held separately so unbind() can still detach its listener after the field is cleared.
 */
package cn.com.daltator.delivery.module.wash.returning.closebox;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ClothesBoxBackOrderListActivity_ViewBinding implements Unbinder {
  private ClothesBoxBackOrderListActivity target;

  private View btnPrintView;

  public ClothesBoxBackOrderListActivity_ViewBinding(ClothesBoxBackOrderListActivity target) {
    // Defaults the lookup root to the window's decor view, so the layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ClothesBoxBackOrderListActivity_ViewBinding(final ClothesBoxBackOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCodeBox = Utils.findRequiredViewAsType(source, R.id.tv_code_box, "field 'tvCodeBox'", TextView.class);
    target.tvBackNum = Utils.findRequiredViewAsType(source, R.id.tv_back_num, "field 'tvBackNum'", TextView.class);
    target.lvBackOrder = Utils.findRequiredViewAsType(source, R.id.lv_back_order, "field 'lvBackOrder'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onClick'");
    target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", Button.class);
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument because only one button is bound here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClothesBoxBackOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() fail at the null check above.
    this.target = null;

    target.tvCodeBox = null;
    target.tvBackNum = null;
    target.lvBackOrder = null;
    target.btnPrint = null;

    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
  }
}
