/*
 * Binds the views of a clothes list detail screen to fields of ClothesListDetailActivity and
 * routes clicks on the finish button to the activity's onClick. The constructor looks up each
 * required view under a root view and casts it to the field's type. It also keeps the button so
 * that unbind can detach its listener. unbind clears those fields and the listener, and works only
 * once per binding.
 */
package cn.com.daltator.delivery.module.wash.returning.clothescheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.ImageGridView;
import cn.com.daltator.delivery.ui.NoScrollListView;
import cn.com.daltator.delivery.ui.switchbutton.SwitchButton;

public class ClothesListDetailActivity_ViewBinding implements Unbinder {
    private ClothesListDetailActivity target;

    private View view7f0800da;

    public ClothesListDetailActivity_ViewBinding(ClothesListDetailActivity target) {
        // Uses the activity's window decor view as the root, so the activity's layout must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClothesListDetailActivity_ViewBinding(final ClothesListDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field in the message, if the id is missing from the root or the view
        // has a different type.
        target.tvBackOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_back_order_code, "field 'tvBackOrderCode'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
        target.etAbnormal = Utils.findRequiredViewAsType(source, R.id.et_abnormal, "field 'etAbnormal'", EditText.class);
        target.llAbnormalTxt = Utils.findRequiredViewAsType(source, R.id.ll_abnormal_txt, "field 'llAbnormalTxt'", LinearLayout.class);
        target.gridviewImg = Utils.findRequiredViewAsType(source, R.id.gridview_img, "field 'gridviewImg'", ImageGridView.class);
        target.llAbnormalImg = Utils.findRequiredViewAsType(source, R.id.ll_abnormal_img, "field 'llAbnormalImg'", LinearLayout.class);
        target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
        // The button is found once and then cast, so the same view fills the field and receives
        // the listener.
        view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
        target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
        view7f0800da = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.cbAbnormal = Utils.findRequiredViewAsType(source, R.id.cb_abnormal, "field 'cbAbnormal'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        ClothesListDetailActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBackOrderCode = null;
        target.tvCount = null;
        target.lv = null;
        target.etAbnormal = null;
        target.llAbnormalTxt = null;
        target.gridviewImg = null;
        target.llAbnormalImg = null;
        target.scMain = null;
        target.btnFinish = null;
        target.cbAbnormal = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0800da.setOnClickListener(null);
        view7f0800da = null;
    }
}
