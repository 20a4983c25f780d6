/*
 * Response whose avoidPwdPay flag reports the user's password-free payment setting.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment.pay;

import cn.com.daltator.delivery.app.api.model.ResultBase;


public class ResultCheckUserAvoidPwdPay extends ResultBase {
    public boolean avoidPwdPay;
}
