/*
 * Models the response listing orders for clothing collection. The top-level object adds a count
 * and a data wrapper to ResultBase, the wrapper holds the order list and a timestamp, and each
 * order nests its pickup AddressInfo and the latest DispatchInfo. All classes only hold public
 * fields.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;

public class ResultWithOrderClothingCollectList extends ResultBase {
    public OrderListData data;
    /**
     * This sits beside data rather than inside it, and nothing here ties it to the size of
     * orderLists.
     */
    public int count;

    public static class OrderListData {
        public List<OrderInfo> orderLists;
        public long timestamp;
    }

    public static class OrderInfo {

        /**
         * The only boolean flag in OrderInfo. The other yes/no style fields, such as isUrgent and
         * isExpress, are ints whose values this code does not define.
         */
        public boolean isNewOrder;
        /**
         * 订单编号
         */
        public String orderCode;
        /**
         * 衣物类型(整箱、散客、定制衣物)
         */
        public int collectType;
        /**
         * 是否跳过称重计费
         */
        public int isExeption;
        /**
         * 是否加急
         */
        public int isUrgent;
        /**
         * 是否临时收件
         */
        public int isTemporaryCollect;
        /**
         * 总数量
         */
        public int proTotalNum;
        /**
         * 预约上门开始时间
         */
        public long appointmentStartTime;
        /**
         * 预约上门截至时间
         */
        public long appointmentEndTime;
        /**
         * 订单金额
         */
        public String orderPayAmt;
        /**
         * 服务订单号
         */
        public String serviceOrderCode;
        /**
         * 商城订单号
         */
        public String shopOrderId;
        /**
         * 收客地址
         */
        public AddressInfo addressInfo;
        /**
         * 收客形式
         */
        public int receiveType;
        /**
         * 是否快递
         */
        public int isExpress;
        /**
         * 包裹编号
         */
        public String packCode;
        /**
         * 包裹是否异常
         */
        public int isPackException;

        /**
         * AddressInfo also has a buyerMessage field, and nothing here keeps the two in step.
         */
        public String buyerMessage;
        /**
         * 实际总数量
         */
        public int actualTotalNum;
        /**
         * 当前派单状态
         */
        public int dispatchStatus;
        /**
         * 收客编码
         */
        public String collectCode;
        /**
         * 收客品扫码状态描述
         */
        public String collectStatusStr;
        /**
         * 收客品扫码状态枚举字符串
         */
        public String collectStatus;

        /**
         * 当前订单的派单信息
         */
        public DispatchInfo dispatchInfoVo;
    }

    /**
     * Records the last dispatch operation on an order. dispachType is a plain int rather than an
     * enum, so values outside the listed codes are kept as they are.
     */
    public static class DispatchInfo {
        /**
         * 上一次操作工号
         */
        public String opCode;
        /**
         * 上一次操作姓名
         */
        public String opName;
        /**
         * 上一次操作时间
         */
        public long opTime;
        /**
         * 上一次操作对应枚举，0-默认、1-创建、2-处理中、3-暂停、4-改派、5-撤销、6-取消、7-完成、8-异常完成 9-超时预警
         */
        public int dispachType;
        /**
         * 上一次操作说明
         */
        public String remark;
    }
}
