/*
 * Response of an appointment order scan that carries the matched AppointmentListBean in
 * appointmentInfo.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultAppointmentOrderScan extends ResultBase {

    public AppointmentListBean appointmentInfo;
}
