/*
 * Binds the activity's input button to its field and sends taps on it to the activity's onClick,
 * then unbind clears both so the button no longer refers to the activity.
 */
package cn.com.daltator.delivery.module.order;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class ScanWithInputActivity_ViewBinding implements Unbinder {
    private ScanWithInputActivity target;

    private View inputView;

    public ScanWithInputActivity_ViewBinding(ScanWithInputActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ScanWithInputActivity_ViewBinding(final ScanWithInputActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such view; the text names the field and method for the
        // error.
        view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onClick'");
        target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
        inputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ScanWithInputActivity target = this.target;
        // Nulling target below makes any second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnInput = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        inputView.setOnClickListener(null);
        inputView = null;

    }
}
