/*
 * Response model with four counters, one for each order list. Each is an int with a plain getter,
 * and the fields are also public, so they can be read either way.
 */
package cn.com.daltator.delivery.app.api.model.other;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * How many delivery orders wait in each list: to accept, for an appointment, to deliver, to sign.
 */
public class ResultOrderCount extends ResultBase {
    public int waitAccept;
    public int waitAppointment;
    public int waitDelivery;
    public int waitSign;

    public int getWaitAccept() {
        return waitAccept;
    }

    public int getWaitAppointment() {
        return waitAppointment;
    }

    public int getWaitDelivery() {
        return waitDelivery;
    }

    public int getWaitSign() {
        return waitSign;
    }
}
