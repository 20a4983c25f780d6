/*
 * Request body for creating a wash order that names the user, the appointment, the return address,
 * the pack code, the receiver, urgency and a remark.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment.create;

import java.io.Serializable;


public class RequestWashOrder implements Serializable {

    public String userId;
    public String appointmentCode;
    public String backAddressId;
    public String addressString;
    public String packCode;
    public String receiver;
    public String receiverMobile;
    public int isUrgent;
    public String remark;
}
