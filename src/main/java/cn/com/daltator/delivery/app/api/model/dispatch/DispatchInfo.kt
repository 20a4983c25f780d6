/*
 * Immutable dispatch record: a person's name and code plus a Long dispatch time.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

data class DispatchInfo(
        val receiverName: String, //派单人姓名
        val receiverAngelCode: String, //派单人
        val dispatchTime: Long//派单时间
)
