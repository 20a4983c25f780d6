/*
 * Response listing payment platforms as ResultRePay.PayInfo.Payment entries, plus an int
 * moonCardAccount value.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment.create;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.ptxs60.ResultRePay;

import java.util.List;


public class ResultGetPlatform extends ResultBase {
    public int moonCardAccount;
    public List<ResultRePay.PayInfo.Payment> platforms;
}
