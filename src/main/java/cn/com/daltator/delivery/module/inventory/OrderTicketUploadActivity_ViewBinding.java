/*
 * Binds an add-picture image, a picture grid and a confirmation layout to the activity. Clicks on
 * both the add-picture image and the confirm button go to onClick(View), which receives the
 * clicked view so it can tell the two apart. Each clickable view is kept in its own field so that
 * unbind can remove its listener.
 */
package cn.com.daltator.delivery.module.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ScrollGridView;

public class OrderTicketUploadActivity_ViewBinding implements Unbinder {
  private OrderTicketUploadActivity target;

  private View view7f0802b3;

  private View view7f0800e8;

  public OrderTicketUploadActivity_ViewBinding(OrderTicketUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTicketUploadActivity_ViewBinding(final OrderTicketUploadActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it serves two roles: the listener attaches to it,
    // and castView hands the typed ImageView to ivAddPic.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onClick'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridviewTicketPic = Utils.findRequiredViewAsType(source, R.id.gridview_ticket_pic, "field 'gridviewTicketPic'", ScrollGridView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    // The confirm button has no activity field; only view7f0800e8 keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pic_ok, "method 'onClick'");
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderTicketUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws before it reaches the already-null view
    // fields below.
    this.target = null;

    target.ivAddPic = null;
    target.gridviewTicketPic = null;
    target.llOk = null;

    // Both listeners are detached before the references are dropped, so neither view keeps calling
    // into target.
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
  }
}
