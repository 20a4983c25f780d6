/*
 * Holds one order still awaiting dispatch, with its remark, creation time, appointment time and
 * slot, and a newOrder value held as Int.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

import cn.com.daltator.delivery.app.api.model.address.AddressBean

/**
 * No field has a default, so every one of the twelve must be supplied.
 */
data class GetNeedDispatchOrderData(
    val orderType: Int,
    val outerCode: String,
    val customerName: String,
    val customerPhone: String,
    val remark: String,
    val orderCreateTime: Long,
    val visitAddress: AddressBean,
    val appointmentCode:String,
    val appointTime:Long,
    val appointSlot:String,
    val newOrder:Int,
    val appointmentType:Int
)
