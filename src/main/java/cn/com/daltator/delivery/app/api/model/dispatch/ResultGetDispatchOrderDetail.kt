package cn.com.daltator.delivery.app.api.model.dispatch

import cn.com.daltator.delivery.app.api.model.ResultBase

/**
 * 派单单详情
 */
data class ResultGetDispatchOrderDetail(
    val data: DispatchOrderDetailData
) :
    ResultBase()
