/*
 * Response model whose appointmentList holds the AppointmentListBean rows of one state.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The appointments in one state.
 */
public class ResultAppointmentList extends ResultBase {
    public List<AppointmentListBean> appointmentList;
}
