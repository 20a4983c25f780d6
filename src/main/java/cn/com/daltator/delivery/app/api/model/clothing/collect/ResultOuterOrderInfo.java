/*
 * Response model filled from the package-order reply. The flat fields hold the customer and
 * collection data, and the nested classes carry the lines and the price breakdown. Only a few
 * fields have getters, so the rest are read as public fields. Discount is DetailDialogView's
 * DataAdapter, so a list of activity or coupon discounts can be shown as rows of description and
 * value.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.ui.DetailDialogView;

/**
 * A package order as DeliveryApi.getOuterOrderInfo gives it: the customer, the lines, the bag
 * that holds the clothes, the way they come, and the price with its discounts; money in fen.
 */
public class ResultOuterOrderInfo extends ResultBase {
    public String outerCode;
    public String receiveName;
    public String receivePhone;
    public String province;
    public String city;
    public String county;
    public String street;
    public String address;
    public long payTotal;
    public int receivableCount;
    /**
     * receivableCount is the expected number of pieces and has a getter; actualCount sits beside
     * it with no getter, so it is read as a field.
     */
    public int actualCount;
    public String appointSlot;
    public String buyerMessage;
    public String collectWay;
    public String companyName;
    public String expressCode;
    public String sourceName;
    public PackInfoBean packInfo;
    public List<OrderDetail> orderDetail;
    public OrderPriceInfo orderPriceInfo;

    public String getOuterCode() {
        return outerCode;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getFullAddress() {
        // Joins the five address parts in this order with no separator. For example, province A,
        // city B, county C, street D and address E give ABCDE.
        return province + city + county + street + address;
    }

    public long getPayTotal() {
        return payTotal;
    }

    public int getReceivableCount() {
        return receivableCount;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    public static class OrderPriceInfo {
        public long orderTotal;
        public long serviceTotalPrice;
        /**
         * The two discount groups are kept apart, and each group has its own total and its own
         * list of entries.
         */
        public ActivityDiscountInfo activityDiscountInfo;
        public CouponDiscountInfo couponDiscountInfo;
    }

    public static class ActivityDiscountInfo {
        /**
         * mjsDiscountAmount and spjDiscountAmount are two separate totals, kept as long like the
         * other money fields; activityDiscounts lists the single entries.
         */
        public long mjsDiscountAmount;
        public long spjDiscountAmount;
        public List<Discount> activityDiscounts;
    }

    public static class CouponDiscountInfo {
        public long couponDiscountAmount;
        public List<Discount> couponDiscounts;
    }

    /**
     * One discount: what it is and how much it takes off.
     */
    public static class Discount implements DetailDialogView.DataAdapter {
        public String desc;
        /**
         * A boxed Float, so an unset value stays null instead of becoming 0, and getValue returns
         * it as it is.
         */
        public Float value;

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public Float getValue() {
            return value;
        }
    }
}
