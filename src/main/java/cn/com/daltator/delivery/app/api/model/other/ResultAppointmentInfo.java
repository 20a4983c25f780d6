/*
 * Response wrapper that adds a single appointment record to the shared result fields inherited
 * from ResultBase, read and written through plain accessors.
 */
package cn.com.daltator.delivery.app.api.model.other;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultAppointmentInfo extends ResultBase
{

    private AppointmentInfo appointmentInfo;

    public AppointmentInfo getAppointmentInfo()
    {
        return appointmentInfo;
    }

    public void setAppointmentInfo(AppointmentInfo appointmentInfo)
    {
        this.appointmentInfo = appointmentInfo;
    }
}
