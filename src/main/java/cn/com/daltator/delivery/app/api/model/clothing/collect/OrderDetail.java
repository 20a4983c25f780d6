/*
 * Holds one order line: the goods fields come from ClothesInfoBean, and receivableCount adds how
 * many pieces are expected.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

/**
 * A line of an order: the goods, and how many of them are to be collected.
 */
public class OrderDetail extends ClothesInfoBean {
    public int receivableCount;

    public int getReceivableCount() {
        return receivableCount;
    }
}
