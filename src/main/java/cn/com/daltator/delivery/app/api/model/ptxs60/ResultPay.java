/*
 * Payment response whose only added field is the payInfo string.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultPay extends ResultBase {
    public String payInfo;
}
