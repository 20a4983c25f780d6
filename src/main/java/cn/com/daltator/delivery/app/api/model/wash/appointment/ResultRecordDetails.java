/*
 * Response with the details of one appointment record: customer and address parts, amounts,
 * urgency, collect codes, the laundry log and the collected item lines.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;
import cn.com.daltator.delivery.app.api.model.clothing.collect.CollectOrderDetail;
import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;

import java.util.List;


public class ResultRecordDetails extends ResultBase{

    public String appointmentCode;
    public String customerPhone;
    public String customerName;
    public String address;
    public String buyerMessage;
    /**
     * Amounts here are ints, while the prices in ListPriceInfoBean are longs.
     */
    public int receivableTotal;
    public int payTotal;
    /**
     * Kept as an int, matching RequestWashOrder.isUrgent.
     */
    public int isUrgent;
    public String outerCode;
    public String outerStatus;
    public String packCode;
    public String collectBrcode;
    public String collectCode;
    public int collectType;
    public String collectRemark;
    public List<LaundryLog> laundryLog;
    public List<CollectOrderDetail> collectOrderDetail;
    /**
     * The address parts arrive as separate fields alongside the combined address string.
     */
    public String province;
    public String city;
    public String county;
    public String street;
    public String village;
    public String payOperationType;
}
