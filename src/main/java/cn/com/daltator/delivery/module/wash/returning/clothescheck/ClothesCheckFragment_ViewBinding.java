/*
 * Binds the fragment's two buttons from a view and sends clicks on both to the fragment's one
 * onClick method, which has to tell them apart by the clicked view. The constructor looks up each
 * required view, casts it into the fragment's field, keeps the raw view in a private field and
 * attaches a debouncing listener. unbind undoes both steps, and only the first call works.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ClothesCheckFragment_ViewBinding implements Unbinder {
  private ClothesCheckFragment target;

  private View view7f0800c6;

  private View view7f0800cd;

  public ClothesCheckFragment_ViewBinding(final ClothesCheckFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back_order_check, "field 'btnBackOrderCheck' and method 'onClick'");
    target.btnBackOrderCheck = Utils.castView(view, R.id.btn_back_order_check, "field 'btnBackOrderCheck'", Button.class);
    // Keeps the raw view so that unbind can still detach its listener after the fragment's field
    // has been cleared.
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clothes_check, "field 'btnClothesCheck' and method 'onClick'");
    target.btnClothesCheck = Utils.castView(view, R.id.btn_clothes_check, "field 'btnClothesCheck'", Button.class);
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClothesCheckFragment target = this.target;
    // A second unbind finds target already null and throws here, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBackOrderCheck = null;
    target.btnClothesCheck = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer hold it.
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
  }
}
