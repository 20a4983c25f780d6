package cn.com.daltator.delivery.app.api.model.dispatch

import cn.com.daltator.delivery.app.api.model.address.AddressBean

/**
 * 派单单详情
 */
data class DispatchOrderDetailData(
    val orderType: Int,
    val customerName: String,
    val customerPhone: String,
    val visitAddress: AddressBean,
    val remark: String,
    val orderCode: String? = null,
    val allClothesNum: Int,
    val clothesInfos: List<ClothesInfo>?,
    val orderCreateTime: Long,
    val payTime: Long,
    val appointTime: Long,
    val appointSlot: String?,
    val payTotal: String,
    val receiveOrderStatus: Int,
    val appointmentCode: String,
    val dispatchInfos: List<DispatchInfo>?,
    val sourceName: String?,
    val shopOrderId: String?
)
