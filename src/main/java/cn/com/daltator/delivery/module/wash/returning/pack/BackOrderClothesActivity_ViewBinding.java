/*
 * Binds the views of a BackOrderClothesActivity to its fields by resource ID, and sends taps on
 * the print button to the activity's onClick. The button view is also kept here, so that unbind
 * can detach its listener after the activity's fields have been nulled.
 */
package cn.com.daltator.delivery.module.wash.returning.pack;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class BackOrderClothesActivity_ViewBinding implements Unbinder {
  private BackOrderClothesActivity target;

  private View viewBtnPrint;

  public BackOrderClothesActivity_ViewBinding(BackOrderClothesActivity target) {
    // When no source view is given, lookups search the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BackOrderClothesActivity_ViewBinding(final BackOrderClothesActivity target, View source) {
    this.target = target;

    View view;
    target.tvCodeBox = Utils.findRequiredViewAsType(source, R.id.tv_code_box, "field 'tvCodeBox'", TextView.class);
    target.tvBackNum = Utils.findRequiredViewAsType(source, R.id.tv_back_num, "field 'tvBackNum'", TextView.class);
    target.lvBackOrder = Utils.findRequiredViewAsType(source, R.id.lv_back_order, "field 'lvBackOrder'", ListView.class);
    // The error text names both the field and the method, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onClick'");
    target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", Button.class);
    viewBtnPrint = view;
    // The debouncing listener filters rapid repeat clicks, so one burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BackOrderClothesActivity target = this.target;
    // Nulling target below makes a second unbind fail here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeBox = null;
    target.tvBackNum = null;
    target.lvBackOrder = null;
    target.btnPrint = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
  }
}
