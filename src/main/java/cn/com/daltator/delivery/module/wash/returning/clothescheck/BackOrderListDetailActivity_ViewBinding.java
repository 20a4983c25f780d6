/*
 * Fills the activity's text, list and scroll view fields from a view tree and connects the finish
 * button's clicks to the activity's onClick(). The button view is also kept in a field of this
 * binding, so unbind() can detach the listener after nulling the activity's fields. Build after
 * the layout is set, and unbind once when the screen is done.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class BackOrderListDetailActivity_ViewBinding implements Unbinder {
    private BackOrderListDetailActivity target;

    /**
     * The binding keeps its own reference to the finish button so that unbind can remove the
     * listener even after target.btnFinish has been nulled.
     */
    private View btnFinishView;

    public BackOrderListDetailActivity_ViewBinding(BackOrderListDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener captures it.
     */
    public BackOrderListDetailActivity_ViewBinding(final BackOrderListDetailActivity target, View source) {
        this.target = target;

        target.tvTagCode = Utils.findRequiredViewAsType(source, R.id.tv_tag_code, "field 'tvTagCode'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
        target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
        View view;
        // The button is first found as a plain View, then cast, so the same view object serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        btnFinishView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap calls onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        BackOrderListDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTagCode = null;
        target.tvCount = null;
        target.lv = null;
        target.scMain = null;
        target.btnFinish = null;

        // Removing the listener stops the button from holding the anonymous listener, which
        // captures the activity. Clicks after unbind then do nothing.
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;
    }
}
