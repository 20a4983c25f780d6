/*
 * Keeps the parent's loading, tab count and refreshes, and changes only where a tapped appointment
 * leads.
 */
package cn.com.daltator.delivery.module.wash.appointment;

import android.view.View;

import cn.com.daltator.delivery.app.api.model.wash.appointment.AppointmentListBean;

/**
 * The finished appointments; one opens its record.
 */
public class AppointmentHistoryFragment extends AppointmentFragment {

    @Override
    public void onItemClick(Object item, View view, int position) {
        // No request code here, so closing the record never reloads the list.
        PkgAppointmentDetailActivity.actionStart(getActivity(), ((AppointmentListBean) item).getAppointmentCode());
    }
}
