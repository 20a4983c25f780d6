/*
 * Response wrapper adding a list of DispatchRecordData to the ResultBase fields.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

import cn.com.daltator.delivery.app.api.model.ResultBase

data class ResultGetDispatchRecordList(
        val data: List<DispatchRecordData>
) : ResultBase()
