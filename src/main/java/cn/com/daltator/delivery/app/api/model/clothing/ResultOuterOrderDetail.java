/*
 * Models an outer order detail result: a ResultBase whose data holds the service order code plus
 * two halves. The collect half holds source, pack, garments with images and laundry logs. The
 * order half holds status, times, prices, addresses, products and logistics. Nested classes are
 * plain public-field holders with no validation, and the three address classes add toString
 * methods that join their parts into one string. Money values stay as strings such as 148.00,
 * while times are longs and flags are ints, so unset primitives read 0.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;

import java.util.List;

public class ResultOuterOrderDetail extends ResultBase {

//    data (Order20_DeliveryWashOrderDetailResDtoDeliveryResDataDTO, optional): 出参

    public OuterOrderDetailData data;

    public static class OuterOrderDetailData {

        public String serviceOrderCode;
        /**
         * The two halves are separate objects, and each is null until set, independently of the
         * other.
         */
        public WashOrderCollectResDtoDTO washOrderCollectResDto;
        public WashOrderDetailResDtoDTO washOrderDetailResDto;


    }


    /**
     * Collect half: source name and code, collect and pack codes, the urgent flag, garments,
     * laundry logs, a remark, a count and a collect type.
     */
    public static class WashOrderCollectResDtoDTO {
        /**
         * sourceName : 聚水潭
         * sourceCode : jst
         * collectCode : JSTXLQDD2010264657
         * packCode : D019210275
         * laundryLogs : [{"operationTypeCode":0,"operationTypeName":"","operationTime":0,"userId":0,"userName":""}]
         * isUrgent : 0
         */

        public String sourceName;
        public String sourceCode;
        public String collectCode;
        public String packCode;
        /**
         * The sample shows 0, and an unset value also reads 0, so the two cannot be told apart.
         */
        public int isUrgent;
        public List<ClothesVos> clothesVos;
        public List<LaundryLog> laundryLogs;
        public String collectRemark;
        /**
         * Held separately from clothesVos, so nothing here keeps it equal to the list size.
         */
        public int actualCount;
        public int collectType;

        /**
         * One garment with its type code and name, its own code and name, and a list of images.
         */
        public static class ClothesVos {
            public String typeCode;
            public String typeName;
            public String clothesCode;
            public String clothesName;
            public List<ClothesImgs> clothesImgs;

            public static class ClothesImgs {

                /**
                 * imgId : 20250625/1750851896821/jst_1903127194536210432.jpg
                 * sequenceNo : 0
                 */

                public String imgPath;
                /**
                 * Both imgPath and imgId are strings, and the sample shows imgId as a
                 * slash-separated path; sequenceNo is an int.
                 */
                public String imgId;
                public int sequenceNo;
            }
        }
    }


    /**
     * Order half: lifecycle times, payment, price breakdown, the collect, back and service-point
     * addresses, products, receive code and logistics. Codes come paired with display names, as in
     * orderType/orderTypeName, orderStatus/orderStatusName and paymentType/paymentTypeName.
     */
    public static class WashOrderDetailResDtoDTO {
        /**
         * shopOrderId : 1950695638048575488
         * createTime : 1752219178545
         * orderType : app
         * orderTypeName : app商城
         * orderStatus : 15
         * orderStatusName : 取消订单
         * cancelTime : 0
         * paymentType : 1
         * paymentTypeName : 在线支付
         * paymentTransactionOutside : 1950695638360952832
         * payTime : 1752219251636
         * signTime : 0
         * endTime : 0
         * refundTime : 0
         * totalMemberPrice : 148.00
         * totalMarketPrice : 148.00
         * servicePrice : 0.00
         * couponDiscount : 0.00
         * memberDiscount : 0.00
         * activityDiscountInfoList : []
         * prepaidDiscount : 0.00
         * activityDiscount : 0.00
         * payByMoonCouponPrice : false
         * allowanceDiscount : 148.00
         * backAddressInfo : {"provinceName":"","cityName":"","countyName":"","streetName":"","communityName":"","villageName":"","block":"","address":"","contactName":"","contactMobile":"","buyerMessage":""}
         * serviceOrderCode : 12335313
         * totalNum : 1
         */

        public String buyerMessage;
        /**
         * Lifecycle times are longs. The sample leaves cancelTime, signTime, endTime and
         * refundTime at 0 while createTime and payTime are set, and an unset long also reads 0.
         */
        public long cancelTime;
        public CollectAddressInfoDTO collectAddressInfo;
        public long createTime;
        public long endTime;
        public long signTime;
        public long refundTime;
        public long backOrderTime;
        public int centerCollectFlag;
        /**
         * Amounts here and in the discount fields below are strings like 148.00, so any arithmetic
         * on them first needs parsing, for example into BigDecimal.
         */
        public String payTotal;
        public String servicePrice;//洗衣费
        public String shopOrderId;
        public String orderType;
        public String orderTypeName;
        public int orderStatus;
        public String orderStatusName;
        public int paymentType;
        public int totalNum;//衣物数量
        public CollectInfoDTO collectInfo;
        public String serviceOrderCode;
        public String paymentTypeName;
        public String paymentTransactionOutside;
        public long payTime;
        public String leftPayTime;//订单剩余时间["Left_time_payment": 7:01:23]
        /**
         * In the sample, totalMemberPrice, totalMarketPrice and allowanceDiscount are all 148.00
         * and the other discounts are 0.00. Nothing in this class derives payTotal from them.
         */
        public String totalMemberPrice;    //洗衣原价
        public String totalMarketPrice;   //市场价
        public String couponDiscount; // 使用优惠券优惠减免
        public String memberDiscount;//  会员优惠减免
        public String activityDiscount;//活动减免
        public String prepaidDiscount;//预付减免
        public String allowanceDiscount;//    津贴减免
        public boolean payByMoonCouponPrice;
        public BackAddressInfoDTO backAddressInfo;
        /**
         * Elements use ActivityDiscountInfo, which is declared directly in ResultOuterOrderDetail
         * rather than nested in this class.
         */
        public List<ActivityDiscountInfo> activityDiscountInfoList;
        public List<ProductsDTO> products;
        public ReceiveCodeInfoDTO receiveCodeInfo;
        public List<LogisticsListDTO> logisticsList;

        /**
         * One logistics step with carrier name, express code, description, time, operator name and
         * phone, plus a link item.
         */
        public static class LogisticsListDTO {

            public String companyName;
            public String expressCode;
            public LinkItemDTO linkItem;
            public String logisticsDesc;
            public long logisticsTime;
            public String opName;
            public String opPhone;

            public static class LinkItemDTO {

                public String linkName;
                public int linkTo;
            }
        }

        /**
         * Receiving details: receive type code and name, receiver, waybill and express details,
         * the appointment window, the offsite-back flag and the service point.
         */
        public static class CollectInfoDTO {
            /**
             * offsiteBack : 1
             * receiveType : 2
             * receiveTypeName : 到店寄
             * waybillCode :
             * expressName :
             * expressRemark :
             * appointmentCreateTime : 0
             * appointmentEndTime : 0
             * appointmentStartTime : 0
             */

            public int receiveType;
            public String receiverName;
            public String receiverPhone;
            public String waybillCode;
            public String expressName;
            public String expressRemark;
            public ServicePointInfoDTO servicePointInfo;
            public String serviceOrderCode;
            /**
             * Appointment create, start and end times are longs; the sample has all three at 0.
             */
            public long appointmentCreateTime;
            public long appointmentEndTime;
            public long appointmentStartTime;
            /**
             * An int flag, which is 1 in the sample alongside receiveType 2.
             */
            public int offsiteBack;
            public String receiveTypeName;


            /**
             * Service point location with parallel code and name fields for each level. In the
             * sample each code extends the one above it: 44, 4403, 440309, 440309012.
             */
            public static class ServicePointInfoDTO {
                /**
                 * provinceCode : 44
                 * cityCode : 4403
                 * countyCode : 440309
                 * streetCode : 440309012
                 * communityCode : 44030901210201
                 * villageCode :
                 * block :
                 * provinceName : 广东省
                 * cityName : 深圳市
                 * countyName : 龙华区
                 * streetName : 大浪街道
                 * communityName : 中心花园社区
                 * villageName :
                 */

                public String servicePointName;
                public String contactName;
                public String contactMobile;
                public String provinceCode;
                public String cityCode;
                public String countyCode;
                public String streetCode;
                public String communityCode;
                public String villageCode;
                public String block;
                public String address;
                public String provinceName;
                public String cityName;
                public String countyName;
                public String streetName;
                public String communityName;
                public String villageName;

                /**
                 * Joins provinceName, cityName, countyName, streetName and address with no
                 * separators, so parts P, C, D, S and A give PCDSA. communityName, villageName and
                 * block are left out, and a null part prints as the text null.
                 */
                @Override
                public String toString() {
                    return String.format("%s%s%s%s%s", provinceName, cityName, countyName, streetName, address);
                }
            }
        }

        public static class CollectAddressInfoDTO {
            /**
             * provinceName : 广东省
             * cityName : 深圳市
             * countyName : 龙华区
             * communityName : 中心花园社区
             * buyerMessage : 不错吧
             */

            public String buyerMessage;
            public String provinceName;
            public String cityName;
            public String countyName;
            public String streetName;
            public String communityName;
            public String block;
            public String address;
            public String contactName;
            public String contactMobile;

            /**
             * Joins seven parts in this order: province, city, county, street, address, then
             * community and block, so community and block come after the street address. Null
             * parts print as null.
             */
            @Override
            public String toString() {
                return String.format("%s%s%s%s%s%s%s", provinceName, cityName, countyName, streetName, address, communityName, block);
            }
        }

        /**
         * Same field set as CollectAddressInfoDTO; the sample has every field empty.
         */
        public static class BackAddressInfoDTO {
            /**
             * provinceName :
             * cityName :
             * countyName :
             * streetName :
             * communityName :
             * villageName :
             * block :
             * address :
             * contactName :
             * contactMobile :
             * buyerMessage :
             */

            public String buyerMessage;
            public String provinceName;
            public String cityName;
            public String countyName;
            public String streetName;
            public String communityName;
            public String block;
            public String address;
            public String contactName;
            public String contactMobile;

            @Override
            public String toString() {
                // Joins province, city, county, street and address only, dropping community and
                // block, with null parts printed as null.
                return String.format("%s%s%s%s%s", provinceName, cityName, countyName, streetName, address);
            }
        }

        /**
         * One ordered product: codes, names, market and member price as strings, buyNum quantity,
         * gift flag, and refund amounts and state.
         */
        public static class ProductsDTO {
            /**
             * productCode : 0547354_200
             * businessGoodsCode : jrsj
             * businessGoodsSubCode : 04547354
             * businessCode : 1
             * goodsName : 艺护工装系列
             * subGoodsName : 防静电长工服
             * marketPrice : 148.00
             * memberPrice : 148.00
             * itemCode :
             * buyNum : 1
             * moonCouponsPrice : 0.00
             * isGift : 0
             * refundProAmt : 0.00
             * refundShipmentAmt : 0.00
             * refundState : 0
             * refundStateName :
             */

            public String productCode;
            public String businessGoodsCode;
            public String businessGoodsSubCode;
            public int businessCode;
            public String goodsName;
            public String subGoodsName;
            public String marketPrice;
            public String memberPrice;
            public String itemCode;
            /**
             * The sample has 1, matching totalNum 1 on the order, though nothing here ties the two
             * together.
             */
            public int buyNum;
            public String moonCouponsPrice;
            public int isGift;
            public String picUrl;
            public String refundProAmt;
            public String refundShipmentAmt;
            public int refundState;
            public String refundStateName;
        }

        public static class ReceiveCodeInfoDTO {

            public int code;
            public int state;
        }
    }


    /**
     * Activity discount entry used by WashOrderDetailResDtoDTO.activityDiscountInfoList.
     * totalDiscountFee is a string amount like the other prices, while activityId and platformType
     * are ints.
     */
    public static class ActivityDiscountInfo {
        public String activityCode;
        public String fullName;
        public String simpleName;
        public int platformType;
        public String description;
        public String totalDiscountFee;
        public int activityId;
    }
}
