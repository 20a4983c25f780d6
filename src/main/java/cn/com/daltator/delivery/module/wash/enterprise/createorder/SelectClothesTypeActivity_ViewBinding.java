/*
 * Binds the views of a clothes-type selection screen to fields of SelectClothesTypeActivity, and
 * routes clicks on its cancel and OK buttons to the activity's onViewClicked. The constructor
 * looks up each view by id under a root view and fails if any is missing. It keeps the two button
 * views so their listeners can be removed later. unbind clears the activity's fields and those
 * listeners, and may run only once.
 */
package cn.com.daltator.delivery.module.wash.enterprise.createorder;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class SelectClothesTypeActivity_ViewBinding implements Unbinder {
    private SelectClothesTypeActivity target;
    private View btnCancelView;
    private View btnOkView;

    public SelectClothesTypeActivity_ViewBinding(SelectClothesTypeActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectClothesTypeActivity_ViewBinding(final SelectClothesTypeActivity target, View source) {
        this.target = target;

        View view;
        target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // The debouncing listener filters out rapid repeated clicks before they reach the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both buttons share one handler, which tells them apart by the clicked view.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.divList = Utils.findRequiredView(source, R.id.divList, "field 'divList'");
    }

    @Override
    public void unbind() {
        SelectClothesTypeActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elv = null;
        target.btnCancel = null;
        target.btnOk = null;
        target.divList = null;

        // Clearing the listeners drops their captured reference to the activity.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
