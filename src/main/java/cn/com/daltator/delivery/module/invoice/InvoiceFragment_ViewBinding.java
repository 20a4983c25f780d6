/*
 * Wires InvoiceFragment's view fields and its click handler to the views in its layout, following
 * Butter Knife's Unbinder contract. The constructor looks up each required view by id, assigns it
 * to the matching field, and gives both save buttons a debouncing listener that forwards to
 * target.onClick. The button views are also kept here so unbind can remove their listeners. unbind
 * clears target first and then nulls every field, so a second call throws IllegalStateException.
 */
package cn.com.daltator.delivery.module.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ShadowButton;

public class InvoiceFragment_ViewBinding implements Unbinder {
  private InvoiceFragment target;

  private View view2131230966;

  private View view2131230967;

  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view has the wrong type.
    // The quoted text names the field in that failure.
    target.txtUntaxedAmount = Utils.findRequiredViewAsType(source, R.id.txt_untaxed_amount, "field 'txtUntaxedAmount'", TextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txtNo'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtFakeCode = Utils.findRequiredViewAsType(source, R.id.txt_fake_code, "field 'txtFakeCode'", TextView.class);
    target.txtInvoicePage = Utils.findRequiredViewAsType(source, R.id.txt_invoice_page, "field 'txtInvoicePage'", TextView.class);
    // The button is first found as a plain View so the same reference can be both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", ShadowButton.class);
    view2131230966 = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not send saveInvoice
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_scan, "field 'btnSaveScan' and method 'onClick'");
    target.btnSaveScan = Utils.castView(view, R.id.btn_save_scan, "field 'btnSaveScan'", ShadowButton.class);
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUntaxedAmount = null;
    target.txtCode = null;
    target.txtNo = null;
    target.txtDate = null;
    target.txtFakeCode = null;
    target.txtInvoicePage = null;
    target.btnSave = null;
    target.btnSaveScan = null;

    // Removing the listeners drops their references to the old target once it is unbound.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
  }
}
