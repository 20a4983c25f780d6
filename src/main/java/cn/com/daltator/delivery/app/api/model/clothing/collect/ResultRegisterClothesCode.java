/*
 * Response model for one registered garment, a flat set of public fields read straight from the
 * reply: goods, cleaner and service quality, type codes, flaw and stain flags, pictures, and the
 * codes that tie the garment to its receipt.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.module.wash.collect.ClothingPic;

/**
 * A garment as the server registers it under its clothes code; ClothesInfo.transform copies it.
 */
public class ResultRegisterClothesCode extends ResultBase {
    public String goodsCode;
    public String goodsName;
    public String goodsImg;
    public String cleanerCode;
    public String cleanerName;
    public String cleanerServiceQuality;
    public String cleanerServiceQualityName;
    public String clothesCode;
    public List<ClothingPic> clothesImg;
    public String clothesnameCode;
    public String flawDesc;
    /**
     * hasFlaw and hasStain are ints, not booleans, so they are tested against numbers.
     */
    public int hasFlaw;
    public int hasStain;
    public String isCleanService;
    public String remark;
    public String twoLevelType;
    public String twoLevelTypeName;
    public String typeCode;
    public String primaryKey;
    public String receiveCode;
    public String businessGoodsSubCode;
    public List<Integer> id;
}
