/*
 * Connects the activity's view fields to views looked up by id, and routes clicks on four views to
 * openView. ButterKnife.bind in the activity's init finds this class by name and builds it. unbind
 * later clears every field and listener it set.
 */
package cn.com.daltator.delivery.module.wash.collect.withorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.ui.NoScrollListView;

public class PkgClothingRecordDetailActivity_ViewBinding implements Unbinder {
    private PkgClothingRecordDetailActivity target;

    /**
     * These four clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewTxtLogOpen;
    private View viewTxtTypeOpen;
    private View viewLayoutLogs;
    private View viewLayoutActivities;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's layout can be
     * found.
     */
    public PkgClothingRecordDetailActivity_ViewBinding(PkgClothingRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PkgClothingRecordDetailActivity_ViewBinding(final PkgClothingRecordDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout. The quoted text names the field
        // in that error message.
        target.txtLog = Utils.findRequiredViewAsType(source, R.id.txt_log, "field 'txtLog'", TextView.class);
        View view;
        // txt_log_open is both stored in a field and given a click listener. Its error text names
        // both the field and openView.
        view = Utils.findRequiredView(source, R.id.txt_log_open, "field 'txtLogOpen' and method 'openView'");
        target.txtLogOpen = Utils.castView(view, R.id.txt_log_open, "field 'txtLogOpen'", TextView.class);
        viewTxtLogOpen = view;
        // The debouncing listener ignores a click that comes right after another one. A quick
        // double tap therefore toggles the section once instead of opening and then closing it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openView(clickedView);
            }
        });
        target.lineLogs = Utils.findRequiredView(source, R.id.line_logs, "field 'lineLogs'");
        target.listViewLog = Utils.findRequiredViewAsType(source, R.id.list_view_log, "field 'listViewLog'",
                NoScrollListView.class);
        target.txtOuterCode = Utils.findRequiredViewAsType(source, R.id.txt_outer_code, "field 'txtOuterCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_type_open, "field 'txtTypeOpen' and method 'openView'");
        target.txtTypeOpen = Utils.castView(view, R.id.txt_type_open, "field 'txtTypeOpen'", TextView.class);
        viewTxtTypeOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openView(clickedView);
            }
        });
        target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
        target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_user_phone, "field 'txtUserPhone'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'txtTotalMoney'", TextView.class);
        target.txtNeed = Utils.findRequiredViewAsType(source, R.id.txt_need, "field 'txtNeed'", TextView.class);
        target.divRemark = Utils.findRequiredView(source, R.id.div_remark, "field 'divRemark'");
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
        target.lvOrderDetail = Utils.findRequiredViewAsType(source, R.id.lv_order_detail, "field 'lvOrderDetail'",
                NoScrollListView.class);
        target.tvCollectBrcode = Utils.findRequiredViewAsType(source, R.id.tv_collect_brcode, "field 'tvCollectBrcode'",
                TextView.class);
        target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
        target.divCollectRemark = Utils.findRequiredView(source, R.id.div_collect_remark, "field 'divCollectRemark'");
        target.tvCollectRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark_title,
                "field 'tvCollectRemarkTitle'", TextView.class);
        target.tvCollectRemark = Utils.findRequiredViewAsType(source, R.id.tv_collect_remark, "field 'tvCollectRemark'",
                TextView.class);
        target.llPkgInfo = Utils.findRequiredViewAsType(source, R.id.ll_pkg_info, "field 'llPkgInfo'", LinearLayout.class);
        target.divPkgInfo = Utils.findRequiredView(source, R.id.div_pkg_info, "field 'divPkgInfo'");
        target.scMain = Utils.findRequiredViewAsType(source, R.id.sc_main, "field 'scMain'", ScrollView.class);
        target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual_count, "field 'tvActual'", TextView.class);
        target.mReservationTime = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'mReservationTime'",
                                                               TextView.class);
        // layout_logs has no field in the activity; only its click is routed to openView.
        view = Utils.findRequiredView(source, R.id.layout_logs, "method 'openView'");
        viewLayoutLogs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openView(clickedView);
            }
        });
        // layout_activities, like layout_logs, is only given a listener. openView sends it to
        // typeOpenClick.
        view = Utils.findRequiredView(source, R.id.layout_activities, "method 'openView'");
        viewLayoutActivities = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openView(clickedView);
            }
        });
    }

    /**
     * Must be called only once. The target reference is cleared first, so a second call finds it
     * null and throws.
     */
    @Override
    public void unbind() {
        PkgClothingRecordDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the activity becomes null here. Any code that touches a view after
        // onDestroy would see null.
        target.txtLog = null;
        target.txtLogOpen = null;
        target.lineLogs = null;
        target.listViewLog = null;
        target.txtOuterCode = null;
        target.txtTypeOpen = null;
        target.txtUsername = null;
        target.txtUserPhone = null;
        target.txtAddress = null;
        target.txtTotalMoney = null;
        target.txtNeed = null;
        target.divRemark = null;
        target.tvRemark = null;
        target.layoutType = null;
        target.lvOrderDetail = null;
        target.tvCollectBrcode = null;
        target.tvUrgent = null;
        target.divCollectRemark = null;
        target.tvCollectRemarkTitle = null;
        target.tvCollectRemark = null;
        target.llPkgInfo = null;
        target.divPkgInfo = null;
        target.scMain = null;
        target.tvActual = null;
        target.mReservationTime = null;
        
        // Removing the listeners stops the views from calling openView on the activity after the
        // binding has been released.
        viewTxtLogOpen.setOnClickListener(null);
        viewTxtLogOpen = null;
        viewTxtTypeOpen.setOnClickListener(null);
        viewTxtTypeOpen = null;
        viewLayoutLogs.setOnClickListener(null);
        viewLayoutLogs = null;
        viewLayoutActivities.setOnClickListener(null);
        viewLayoutActivities = null;
    }
}
