/*
 * Holds one dispatch record's customer, appointment and order fields, with its times and order
 * status kept as strings.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

/**
 * Every property is non-null and has no default, so each one must be given on construction.
 */
data class DispatchRecordData(
    val appointSlot: String,
    val appointTime: String,
    val appointmentCode: String,
    val appointmentType: Int,
    val customerName: String,
    val customerPhone: String,
    val newOrder: Int,
    val orderCode: String,
    val orderCreateTime: String,
    val orderStatus: String,
    val orderType: Int,
    val receiveOrderStatus: Int,
    val remark: String,
    val visitAddress: VisitAddress
)
