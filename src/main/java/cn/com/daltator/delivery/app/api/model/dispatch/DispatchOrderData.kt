package cn.com.daltator.delivery.app.api.model.dispatch

/**
 * Type codes differ between fields; appointmentType uses 1 and 2, while orderType also allows 0,
 * 3, 4 and 5.
 */
data class DispatchOrderData(
        val appointSlot: String,//预约时段
        val appointTime: Long,//预约日期
        val appointmentCode: String,//预约单号
        val appointmentType: Int,//预约类型(【1】上门上交 【2】到店上交)
        val customerName: String,//客户名称
        val customerPhone: String,//联系电话
        val newOrder: Int,//是否是新单
        val orderCode: String,//订单编码
        val orderCreateTime: Long,//创建订单时间
        val orderStatus: String,//订单状态
        val orderType: Int,//订单类型(【1】上门上交【上门预订单】【2】上门上交【上门预约单】【0】到店上交【到店预约单】，【3】上门存取【上门预约单】【4】上门上交【后台使客下单】，【5】上门存取【后台使客下单】)
        val receiveOrderStatus: Int,//接单状态（0：未接单，1：已接单）
        val remark: String,//订单备注
        val visitAddress: VisitAddress

)
