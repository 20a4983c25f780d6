/*
 * Response to a password-free payment call, with a long value in data.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment.pay;

import cn.com.daltator.delivery.app.api.model.ResultBase;


public class ResultAvoidPwdPay extends ResultBase{
    public long data;

}
