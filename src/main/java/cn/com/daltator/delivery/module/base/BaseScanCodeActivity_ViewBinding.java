/*
 * Wires a scan-code activity's input button, code text and code layout to its fields, and routes
 * button clicks to its onClick. The constructor finds each view in a root view, and unbind clears
 * the fields and the listener again. Unbind can run only once per binding.
 */
package cn.com.daltator.delivery.module.base;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class BaseScanCodeActivity_ViewBinding implements Unbinder {
    private BaseScanCodeActivity target;

    private View btnInputView;

    public BaseScanCodeActivity_ViewBinding(BaseScanCodeActivity target) {
        // Searches from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public BaseScanCodeActivity_ViewBinding(final BaseScanCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onClick'");
        target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
        btnInputView = view;
        // The debouncing listener filters rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
        target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaseScanCodeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnInput = null;
        target.txtCode = null;
        target.layoutCode = null;

        // Dropping the listener stops the button from keeping the activity reachable through the
        // anonymous class.
        btnInputView.setOnClickListener(null);
        btnInputView = null;
    }
}
