/*
 * Response model that wraps one OutApplyOrder in data; its only field, delivery_code, names the
 * order.
 */
package cn.com.daltator.delivery.app.api.model.inventory;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The delivery order that a scanned goods code belongs to.
 */
public class ResultOutApplyOrder extends ResultBase {
    public OutApplyOrder data;

    public static class OutApplyOrder {
        public String delivery_code;
    }
}
