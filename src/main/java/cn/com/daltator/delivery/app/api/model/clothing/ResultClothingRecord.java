/*
 * Answer model for one collection record, mixing public fields with getters for part of them. The
 * address comes split into province, city, county, village and street plus a detail line. Money
 * fields arrive as whole numbers, and the lists nest as their own models.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.ClothesInfo;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;
import cn.com.daltator.delivery.app.api.model.clothing.collect.OrderDetail;
import cn.com.daltator.delivery.app.api.model.clothing.collect.PackInfoBean;

/**
 * A collection as DeliveryApi.collectInfoDetails gives it: the order, the customer, the bag or the
 * booked-in clothes, the way they came and the log of who handled them; money in fen.
 */
public class ResultClothingRecord extends ResultBase {
    public String outerCode;
    public String customerName;
    public String customerPhone;
    public String province;
    public String city;
    public String county;
    public String village;
    public String street;
    public String address;
    /**
     * payTotal is a long while receivableTotal and actualTotal are ints; missing values parse to
     * 0.
     */
    public long payTotal;
    public int receivableTotal;
    /**
     * Keeps the underscore of its JSON key and has no getter.
     */
    public String buyer_message;
    public String appointSlot;
    /**
     * packInfo and clothesInfo can each be null, and nothing here requires exactly one of them.
     */
    public PackInfoBean packInfo;
    public List<OrderDetail> orderDetail;
    public List<LaundryLog> laundryLog;
    public String collectCode;
    public int actualTotal;
    /**
     * An int flag under the same key that updateCollectInfoParam sends from its urgent argument.
     */
    public int isUrgent;
    public String collectWay;
    public String companyName;
    public String expressCode;
    /**
     * Only some fields have getters. collectCode, actualTotal, isUrgent, collectWay, companyName,
     * expressCode, clothesInfo, packInfo, appointSlot and buyer_message are read as fields.
     */
    public List<ClothesInfo> clothesInfo;

    public String getOuterCode() {
        return outerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getVillage() {
        return village;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public long getPayTotal() {
        return payTotal;
    }

    public int getReceivableTotal() {
        return receivableTotal;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    public List<LaundryLog> getLaundryLog() {
        return laundryLog;
    }
}
