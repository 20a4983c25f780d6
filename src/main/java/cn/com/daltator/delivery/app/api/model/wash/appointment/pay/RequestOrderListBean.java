/*
 * Request item that pairs an order code with its order type string.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment.pay;

import java.io.Serializable;


public class RequestOrderListBean implements Serializable {

    public String orderCode;
    public String orderType;
}
