/*
 * Binds the order-confirmation screen's text fields, clothes list, remark box and layout
 * containers to an EnterpriseConfirmOrderActivity, and wires two pairs of buttons to its cancel
 * and affirm methods. Each action has one button under the scroll layout id and one under the
 * screen-bottom id. Both buttons in a pair call the same no-argument method, so the result does
 * not depend on which one was tapped. The constructor must run against an inflated tree, and
 * unbind must be called exactly once afterwards to null the fields and detach the listeners.
 */
package cn.com.daltator.delivery.module.wash.enterprise.createorder;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class EnterpriseConfirmOrderActivity_ViewBinding implements Unbinder {
  private EnterpriseConfirmOrderActivity target;

  private View view2131230781;

  private View view2131230786;

  private View view2131230835;

  private View view2131230836;

  /**
   * Lookups start from the window's decor view, so this constructor needs setContentView to have
   * run first.
   */
  public EnterpriseConfirmOrderActivity_ViewBinding(EnterpriseConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseConfirmOrderActivity_ViewBinding(final EnterpriseConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing or the view's class does not match. Any id removed from the layout therefore breaks
    // binding immediately.
    target.txtOrderCode = Utils.findRequiredViewAsType(source, R.id.txt_order_code, "field 'txtOrderCode'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNameCode = Utils.findRequiredViewAsType(source, R.id.txt_name_code, "field 'txtNameCode'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.lvClothes = Utils.findRequiredViewAsType(source, R.id.lv_clothes, "field 'lvClothes'", NoScrollListView.class);
    target.txtCollectBag = Utils.findRequiredViewAsType(source, R.id.txt_collect_bag, "field 'txtCollectBag'", TextView.class);
    target.etBackup = Utils.findRequiredViewAsType(source, R.id.et_backup, "field 'etBackup'", EditText.class);
    // The screen-bottom, scroll, order-details, list and parent containers are bound by id only;
    // nothing here changes their visibility or contents.
    target.layoutScreenBottom = Utils.findRequiredViewAsType(source, R.id.llayout_screen_bottom, "field 'layoutScreenBottom'", LinearLayout.class);
    target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.llayout_scroll, "field 'layoutScroll'", LinearLayout.class);
    target.layoutOrderDetails = Utils.findRequiredViewAsType(source, R.id.llayout_order_details, "field 'layoutOrderDetails'", LinearLayout.class);
    target.llayoutListview = Utils.findRequiredViewAsType(source, R.id.llayout_listview, "field 'llayoutListview'", LinearLayout.class);
    target.flayoutParent = Utils.findRequiredViewAsType(source, R.id.flayout_parent, "field 'flayoutParent'", FrameLayout.class);
    target.mReturnPersonName = Utils.findRequiredViewAsType(source, R.id.return_person_name, "field 'mReturnPersonName'", TextView.class);
    target.mReturnPersonPhone = Utils.findRequiredViewAsType(source, R.id.return_person_phone, "field 'mReturnPersonPhone'", TextView.class);
    // These four buttons get no activity field; the View fields of this class are the only
    // references unbind can use to remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_deduction_cancel_scroll, "method 'cancel'");
    view2131230781 = view;
    // cancel takes no parameters, so the tapped view is discarded. The debouncing listener ignores
    // a repeat click that arrives before clicks are re-enabled on the main loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deduction_cancel_screen_bottom, "method 'cancel'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The affirm pair works the same way: either copy calls affirm with no argument and is subject
    // to the same debounce.
    view = Utils.findRequiredView(source, R.id.btn_deduction_affirm_scroll, "method 'affirm'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.affirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deduction_affirm_screen_bottom, "method 'affirm'");
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.affirm();
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseConfirmOrderActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws here rather than
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderCode = null;
    target.txtState = null;
    target.txtName = null;
    target.txtNameCode = null;
    target.txtPhone = null;
    target.lvClothes = null;
    target.txtCollectBag = null;
    target.etBackup = null;
    target.layoutScreenBottom = null;
    target.layoutScroll = null;
    target.layoutOrderDetails = null;
    target.llayoutListview = null;
    target.flayoutParent = null;
    target.mReturnPersonName = null;
    target.mReturnPersonPhone = null;

    // Detaching each listener drops the activity reference it captured, so the buttons no longer
    // keep the activity alive once unbinding is done.
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
  }
}
