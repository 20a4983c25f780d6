/*
 * Looks up the views of a back-order detail screen and stores them in the activity's fields, then
 * clears those fields on teardown. The one-argument constructor searches under the activity
 * window's decor view. The two-argument constructor searches under any given root and assigns each
 * field by resource id and expected type. The binder's only state is its reference to the
 * activity. unbind may be called once after construction: it drops that reference, then nulls
 * every field it set.
 */
package cn.com.daltator.delivery.module.wash.returning.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.UpDownTextView;

public class BackOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind. Null afterwards means the bindings are cleared,
     * and a second unbind fails on it.
     */
    private BackOrderDetailActivity target;

    public BackOrderDetailActivity_ViewBinding(BackOrderDetailActivity target) {
        // The decor view is the search root, so any view in the activity's window can be found.
        // The activity's content must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BackOrderDetailActivity_ViewBinding(BackOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class, and the quoted field text goes into that error message. For example, a layout
        // missing txt_no stops construction here, before any later field is assigned.
        target.txtNo = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txtNo'", TextView.class);
        target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_customerName, "field 'txtCustomerName'", TextView.class);
        target.txtMobilePhone = Utils.findRequiredViewAsType(source, R.id.txt_mobilePhone, "field 'txtMobilePhone'", TextView.class);
        target.txtUrgent = Utils.findRequiredViewAsType(source, R.id.txt_urgent, "field 'txtUrgent'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
        target.txtOpen1 = Utils.findRequiredViewAsType(source, R.id.txt_open1, "field 'txtOpen1'", UpDownTextView.class);
        target.listviewClothes = Utils.findRequiredViewAsType(source, R.id.listview_clothes, "field 'listviewClothes'", ListView.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
        target.txtOpen2 = Utils.findRequiredViewAsType(source, R.id.txt_open2, "field 'txtOpen2'", UpDownTextView.class);
        target.layoutSignInfo = Utils.findRequiredViewAsType(source, R.id.layout_sign_info, "field 'layoutSignInfo'", LinearLayout.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtSign = Utils.findRequiredViewAsType(source, R.id.txt_sign, "field 'txtSign'", TextView.class);
        target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
        target.listviewRefuse = Utils.findRequiredViewAsType(source, R.id.listview_refuse, "field 'listviewRefuse'", ListView.class);
        target.layoutRefuse = Utils.findRequiredViewAsType(source, R.id.layout_refuse, "field 'layoutRefuse'", LinearLayout.class);
        target.layoutOpen1 = Utils.findRequiredViewAsType(source, R.id.layout_open1, "field 'layoutOpen1'", LinearLayout.class);
        target.layoutOpen2 = Utils.findRequiredViewAsType(source, R.id.layout_open2, "field 'layoutOpen2'", LinearLayout.class);
        // The field name and the id differ here (tvCollectRemark vs txt_collect_remark), so a
        // rename of either must be matched by hand.
        target.tvCollectRemark = Utils.findRequiredViewAsType(source, R.id.txt_collect_remark, "field 'tvCollectRemark'", TextView.class);
        target.lvDispatch = Utils.findRequiredViewAsType(source, R.id.lv_dispatch, "field 'lvDispatch'", ListView.class);
        target.layoutDispatch = Utils.findRequiredViewAsType(source, R.id.layout_dispatch, "field 'layoutDispatch'", LinearLayout.class);
        target.txtReceiverName = Utils.findRequiredViewAsType(source, R.id.txt_receiver_name, "field 'txtReceiverName'", TextView.class);
        target.txtReceiverTime = Utils.findRequiredViewAsType(source, R.id.txt_receiver_time, "field 'txtReceiverTime'", TextView.class);
        target.layoutReceiver = Utils.findRequiredViewAsType(source, R.id.layout_receiver, "field 'layoutReceiver'", LinearLayout.class);
        target.layoutRecordInfo = Utils.findRequiredViewAsType(source, R.id.layout_record_info, "field 'layoutRecordInfo'", LinearLayout.class);
        target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BackOrderDetailActivity target = this.target;
        // A repeated unbind finds target already null and throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binder no longer refers to the activity once unbind has begun.
        this.target = null;

        // Fields are nulled in the order they were bound. Any field added to the constructor must
        // also be cleared here, or the activity keeps that view after unbind.
        target.txtNo = null;
        target.txtCustomerName = null;
        target.txtMobilePhone = null;
        target.txtUrgent = null;
        target.txtAddress = null;
        target.txtCount = null;
        target.txtOpen1 = null;
        target.listviewClothes = null;
        target.txtRemark = null;
        target.txtOpen2 = null;
        target.layoutSignInfo = null;
        target.txtType = null;
        target.txtTime = null;
        target.txtSign = null;
        target.imgSign = null;
        target.listviewRefuse = null;
        target.layoutRefuse = null;
        target.layoutOpen1 = null;
        target.layoutOpen2 = null;
        target.tvCollectRemark = null;
        target.lvDispatch = null;
        target.layoutDispatch = null;
        target.txtReceiverName = null;
        target.txtReceiverTime = null;
        target.layoutReceiver = null;
        target.layoutRecordInfo = null;
        target.layoutRecord = null;
    }
}
