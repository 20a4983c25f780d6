/*
 * Appointment row model that extends BaseObservable for data binding and is Serializable.
 * appointmentCode and customerName go through getters and setters, and the other fields are
 * public. The setters raise no change notification, so bound views are not told when these values
 * change.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * An appointment to collect clothes: its code and the customer's id, name and mobile.
 */
public class AppointmentListBean extends BaseObservable implements Serializable {

    private String appointmentCode;
    private String customerName;
    public String userId;
    public String userMobile;
    public String packCode;
    /**
     * isUrgent is an int flag rather than a boolean.
     */
    public int isUrgent;

    public String getAppointmentCode() {
        return appointmentCode;
    }

    public void setAppointmentCode(String appointmentCode) {
        this.appointmentCode = appointmentCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
