/*
 * Binds the reset-password screen's views onto a ResetPswActivity and sends both button clicks to
 * its onClick. The constructor looks up the five input fields, the toast text and the two buttons
 * under a root view and stores each in the activity's fields. It also keeps the two buttons so
 * unbind can detach their listeners later. unbind may run only once, and afterwards the activity's
 * view fields are null.
 */
package cn.com.daltator.delivery.module.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ClearEditText;

public class ResetPswActivity_ViewBinding implements Unbinder {
  private ResetPswActivity target;

  private View view2131230926;

  private View view2131230975;

  public ResetPswActivity_ViewBinding(ResetPswActivity target) {
    // With no root given, lookups search the whole window decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPswActivity_ViewBinding(final ResetPswActivity target, View source) {
    this.target = target;

    View view;
    target.edUserid = Utils.findRequiredViewAsType(source, R.id.ed_userid, "field 'edUserid'", ClearEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", ClearEditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", ClearEditText.class);
    // The lookup throws if the id is absent, so a layout missing any of these views stops binding
    // at that point.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    view2131230926 = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edPsw = Utils.findRequiredViewAsType(source, R.id.ed_psw, "field 'edPsw'", ClearEditText.class);
    target.edConPsw = Utils.findRequiredViewAsType(source, R.id.ed_con_psw, "field 'edConPsw'", ClearEditText.class);
    target.txtToast = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'txtToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPswActivity target = this.target;
    // A second unbind call fails here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUserid = null;
    target.edPhone = null;
    target.edCode = null;
    target.btnCode = null;
    target.edPsw = null;
    target.edConPsw = null;
    target.txtToast = null;
    target.btnSubmit = null;

    // Each listener captured the activity, so removing it drops that reference along with the
    // stored button.
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
  }
}
