/*
 * Flat answer model read through public fields. opTime is a long that parses to 0 when absent, and
 * clothesInfo stays null when the answer has none.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;

/**
 * A booked-in garment (DeliveryApi.getClothesDetail): the collection that holds it, who booked it
 * in and when, and the garment.
 */
public class ResultClothesDetail extends ResultBase {
    public String collectCode;
    public String opName;
    public String opCode;
    public String opPhone;
    public long opTime;
    public ClothesInfo clothesInfo;
}
