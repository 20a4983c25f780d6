/*
 * Response to cancelling an agent wash order, with a string payload in data.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;


public class ResultCancelAgentWashOrder extends ResultBase{

    public String data;

}
