/*
 * Holds one dispatch record: order type, customer name and phone, visit address, appointment code
 * and type, and receive status, with each type or status held as an Int code.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

import cn.com.daltator.delivery.app.api.model.address.AddressBean

data class GetDispatchRecordData(
    val orderType: Int,
    val outerCode: String,
    val customerName: String,
    val customerPhone: String,
    val visitAddress: AddressBean,
    val appointmentCode:String,
    val receiveOrderStatus:Int,
    val appointmentType:Int
)
