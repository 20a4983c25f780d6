/*
 * Response carrying an order's total money, unit price and total count as longs.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultGetUnitPriceByNum extends ResultBase
{
    public long orderTotalMoney;
    public long orderUnitPrice;
    public long orderTotalNum;
}
