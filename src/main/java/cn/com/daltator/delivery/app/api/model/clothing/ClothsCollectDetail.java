/*
 * Models a collect detail result: a ResultBase carrying one ClothsCollectDetailData plus a count,
 * where the data nests product lines and per-garment ClothesDetails. Garments are turned into
 * upload form one at a time through ClothesDetails.convertToUpLoadClothes, which copies their
 * shared fields into an UpLoadClothes.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.AddressInfo;
import cn.com.daltator.delivery.module.wash.collect.ClothingPic;

import java.util.List;

//揽件详情
public class ClothsCollectDetail extends ResultBase {
    public ClothsCollectDetailData data;
    public int count;

    public static class ClothsCollectDetailData {
        public String shopOrderId;
        public String serviceOrderCode;
        public String buyerMessage;
        public List<ServiceOrderProductDetail> serviceOrderProductDetail;
        /**
         * Flags such as isUrgent are plain ints, so an absent value reads 0, the same as an
         * explicit 0.
         */
        public int isUrgent;
        public int receiveType;
        public String collectCode;
        public String sourceCode;
        public String sourceName;
        public String packCode;
        public int actualTotalNum;
        public int proTotalNum;
        public String orderPayAmt;
        public String remark;
        public AddressInfo addressInfo;
        /**
         * Despite the name, elements are ClothesDetails, not the separate ClothesInfo class; each
         * one can be mapped to an UpLoadClothes.
         */
        public List<ClothesDetails> clothesInfo;
        public String sourceType;

    }

    public static class ServiceOrderProductDetail {
        public String productCode;
        public String productName;
        public String categoryThird;
        public String picUrl;
        public List<Integer> id;
        public int actualNum;
        public int proTotalNum;
        public String businessGoodsSubCode;
    }


    public static class ClothesDetails {
        public String clothesCode;
        public String productCode;
        public String remark;
        public String productName;
        public int hasStain;
        public String receiveCode;
        public String picUrl;
        public List<ClothingPic> clothesImgPath;
        public String categoryThird;
        public int hasFlaw;
        public String businessGoodsSubCode;
        public String flawDesc;
        public String primaryKey;


        /**
         * Copies ten fields one to one, leaving primaryKey, picUrl and categoryThird behind.
         * clothesImgPath is assigned to clothesImgs by reference, so both objects share one image
         * list. A null detail throws NullPointerException on the first field read.
         */
        public static UpLoadClothes convertToUpLoadClothes(ClothesDetails detail) {
            UpLoadClothes upLoadClothes = new UpLoadClothes();
            upLoadClothes.businessGoodsSubCode = detail.businessGoodsSubCode;
            upLoadClothes.clothesCode = detail.clothesCode;
            upLoadClothes.flawDesc = detail.flawDesc;
            upLoadClothes.hasFlaw = detail.hasFlaw;
            upLoadClothes.hasStain = detail.hasStain;
            upLoadClothes.productCode = detail.productCode;
            upLoadClothes.productName = detail.productName;
            upLoadClothes.remark = detail.remark;
            upLoadClothes.receiveCode = detail.receiveCode;
            upLoadClothes.clothesImgs = detail.clothesImgPath;
            return upLoadClothes;
        }
    }

    /**
     * Upload shape of a garment; its fields mirror ClothesDetails except that the images are named
     * clothesImgs.
     */
    public static class UpLoadClothes {
        public String clothesCode;
        public String productCode;
        public String remark;
        public String productName;
        public int hasStain;
        public int hasFlaw;
        public String receiveCode;
        public String businessGoodsSubCode;
        public String flawDesc;
        public List<ClothingPic> clothesImgs;
    }

}
