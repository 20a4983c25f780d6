/*
 * Describes one scanned garment in the collection flow: its goods, cleaner, type and flaw details,
 * pictures and a batch receive code. A registration result becomes an instance through transform.
 * Two instances are equal when their clothesCode strings match, so sets and maps of garments
 * deduplicate on that code alone. A UI check flag sits beside the data but is marked out of
 * serialization.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import cn.com.daltator.delivery.module.wash.collect.ClothingPic;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class ClothesInfo implements Serializable {

    public String goodsCode;
    public String goodsName;
    public String cleanerCode;
    public String cleanerName;
    public String cleanerServiceQuality;
    public String cleanerServiceQualityName;
    public String clothesCode;
    /**
     * In transform this field takes the source's clothesImg list itself rather than a copy, and
     * the list's first entry, when there is one, supplies imgPath.
     */
    public List<ClothingPic> clothesImgs;
    public String isCleanService;
    public List<Integer> id;
    public String primaryKey;
    public String twoLevelType;
    public String clothesnameCode;
    public String typeCode;
    public String businessGoodsSubCode;
    /**
     * 图片
     */
    public String imgPath;
    public String flawDesc;

    public int hasFlaw;
    public int hasStain;
    public String receiveCode;// 整箱入库的批次号

    public String clothesId;
    /**
     * 货品图片
     */
    public String goodsImgPath;
    public String clothesName;
    public String typeName;
    public String twoLevelTypeName;
    public String remark;

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    /**
     * Skipped by fastjson when serializing, and marked through Gson's Expose as neither written
     * nor read, so a selection made in the UI stays local. It starts false.
     */
    @JSONField(serialize = false)
    @Expose(serialize = false, deserialize = false)
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getClothesCode() {
        return clothesCode;
    }

    public void setClothesCode(String clothesCode) {
        this.clothesCode = clothesCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getClothesnameCode() {
        return clothesnameCode;
    }

    public void setClothesnameCode(String clothesnameCode) {
        this.clothesnameCode = clothesnameCode;
    }

    /**
     * Equality looks at clothesCode alone and ignores every other field, isCheck included, so two
     * garments with the same code but different flaws are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ClothesInfo that = (ClothesInfo) o;

        // This throws NullPointerException if this instance's clothesCode is null. A null code on
        // the other instance just gives false.
        return clothesCode.equals(that.clothesCode);

    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so the two stay consistent. A null
        // clothesCode throws here too.
        return clothesCode.hashCode();
    }

    /**
     * Builds a new garment from a registration result. Most fields copy across by name, goodsImg
     * goes to goodsImgPath and clothesImg to clothesImgs. clothesId, clothesName and typeName are
     * not set and stay null, and isCheck stays false.
     */
    public static ClothesInfo transform(ResultRegisterClothesCode clothesCode) {
        ClothesInfo clothesInfo = new ClothesInfo();
        clothesInfo.goodsCode = clothesCode.goodsCode;
        clothesInfo.goodsName = clothesCode.goodsName;
        clothesInfo.goodsImgPath = clothesCode.goodsImg;
        clothesInfo.cleanerCode = clothesCode.cleanerCode;
        clothesInfo.cleanerName = clothesCode.cleanerName;
        clothesInfo.cleanerServiceQuality = clothesCode.cleanerServiceQuality;
        clothesInfo.cleanerServiceQualityName = clothesCode.cleanerServiceQualityName;
        clothesInfo.clothesCode = clothesCode.clothesCode;
        clothesInfo.clothesImgs = clothesCode.clothesImg;
        clothesInfo.clothesnameCode = clothesCode.clothesnameCode;
        clothesInfo.flawDesc = clothesCode.flawDesc;
        clothesInfo.hasFlaw = clothesCode.hasFlaw;
        clothesInfo.hasStain = clothesCode.hasStain;
        clothesInfo.isCleanService = clothesCode.isCleanService;
        clothesInfo.remark = clothesCode.remark;
        clothesInfo.twoLevelType = clothesCode.twoLevelType;
        clothesInfo.twoLevelTypeName = clothesCode.twoLevelTypeName;
        clothesInfo.typeCode = clothesCode.typeCode;
        clothesInfo.primaryKey = clothesCode.primaryKey;
        clothesInfo.receiveCode = clothesCode.receiveCode;
        clothesInfo.businessGoodsSubCode = clothesCode.businessGoodsSubCode;
        clothesInfo.id = clothesCode.id;
        // imgPath is set only when the picture list is non-null and non-empty, and then only from
        // the first picture; with pictures A and B it gets A's path, and with none it stays null.
        if (clothesCode.clothesImg != null && clothesCode.clothesImg.size() > 0) {
            clothesInfo.imgPath = clothesCode.clothesImg.get(0).getImgPath();
        }
        return clothesInfo;
    }
}
