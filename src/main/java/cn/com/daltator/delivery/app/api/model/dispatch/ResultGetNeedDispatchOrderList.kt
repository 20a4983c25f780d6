/*
 * Response wrapper whose order list defaults to empty when the constructor gets none.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

import cn.com.daltator.delivery.app.api.model.ResultBase

data class ResultGetNeedDispatchOrderList(
        val data: List<DispatchOrderData> = emptyList()
) : ResultBase()
