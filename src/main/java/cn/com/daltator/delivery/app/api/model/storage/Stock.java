/*
 * Per-storehouse stock summary. The counts are ints, while totalMoney is kept as text, so it needs
 * parsing before it can be summed.
 */
package cn.com.daltator.delivery.app.api.model.storage;

/**
 * What one storehouse holds: how many kinds of goods, boxes, and their worth.
 */
public class Stock {
    public String storehouseCode;
    public String storehouseName;
    public int categoryCount;
    public int totalBoxes;
    public String totalMoney;
}
