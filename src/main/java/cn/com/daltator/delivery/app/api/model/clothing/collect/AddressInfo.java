/*
 * Holds one pickup address broken into province, city, county, street, community and block parts
 * with their numeric codes, plus waybill, courier, contact and buyer message fields; every field
 * is public and mutable, and toString joins only the place-name parts into one line.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

public class AddressInfo {

    public String address;
    /**
     * 路
     */
    public String streetName;
    /**
     * 路code
     */
    public int streetCode;
    /**
     * 区
     */
    public String countyName;
    /**
     * 区code
     */
    public int countyCode;

    /**
     * 市
     */
    public String cityName;
    /**
     * 市code
     */
    public int cityCode;
    /**
     * 省
     */
    public String provinceName;
    /**
     * 省code
     */
    public int provinceCode;
    /**
     * 小区code
     */
    public String communityCode;
    /**
     * 运单号
     */
    public String waybillCode;
    /**
     * 快递名
     */
    public String expressName;
    /**
     * 小区
     */
    public String communityName;
    /**
     * 弄
     */
    public String block;
    /**
     * 联系人
     */
    public String contactName;
    /**
     * 联系人电话
     */
    public String contactMobile;

    /**
     * 买家留言信息
     */
    public String buyerMessage;

    @Override
    public String toString() {
        // The parts are joined with no separators, in the order province, city, county, street,
        // address, community, block. A null part prints as the text null, so with only
        // provinceName P and cityName C set the result is PCnullnullnullnullnull.
        return String.format("%s%s%s%s%s%s%s", provinceName, cityName, countyName, streetName, address, communityName,
                block);
    }
}
