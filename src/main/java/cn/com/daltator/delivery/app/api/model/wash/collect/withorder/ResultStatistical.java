/*
 * Response with two counters, one for items awaiting acceptance and one for items awaiting
 * receipt.
 */
package cn.com.daltator.delivery.app.api.model.wash.collect.withorder;

import cn.com.daltator.delivery.app.api.model.ResultBase;


public class ResultStatistical extends ResultBase{

    public int waitAcceptNum;

    public int waitReceiveNum;

}
