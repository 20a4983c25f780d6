/*
 * Real-name check response that adds to ResultBase only whether an SMS was sent.
 */
package cn.com.daltator.delivery.app.api.model.contract;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultDoRealNameCheck extends ResultBase {

    /**
     * data : {
     * "isSendSms": true
     * }
     */

    public boolean isSendSms;
}
