package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.clothing.collect.LaundryLog;

import java.io.Serializable;
import java.util.List;

/**
 * Package collection record: expected and actual counts, customer, address parts and laundry log.
 */
public class PkgClothingRecordBean implements Serializable {
    //    app (integer, optional): 应收衣物 ,
//            actualNum (integer, optional): 实收衣物 ,
//            address (string, optional): 收件地址 ,
//            clothesInfos (Array[ClothesInfo], optional): 衣物明细信息 ,
//            collectCode (string, optional): 收件编号 ,
//            customerName (string, optional): 客户名称 ,
//            customerPhone (string, optional): 客户电话 ,
//            isUrgent (integer, optional): 是否加急 ,
//            laundryLog (Array[LaundryLog], optional): 送洗记录信息 ,
//            packCode (string, optional): 包裹编号
    public long app;
    /**
     * Actual count received; compare with app, the expected count.
     */
    public long actualNum;
    public String address;
    public String customerPhone;
    public String customerName;
    public String packCode;
    public List<ClothesInfo> clothesInfos;
    public String collectCode;
    public int isUrgent;
    public List<LaundryLog> laundryLog;
    /**
     * Address parts from province down to village, kept apart from the single address string.
     */
    public String province;
    public String city;
    public String county;
    public String street;
    public String village;
}
