/*
 * Immutable record of one search match, where isCounselor is an integer flag rather than a
 * Boolean.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

data class SearchReceiverAngel(
        val angelCode: String,
        val angelName: String,
        val city: String,
        val receivePoint: String,
        val isCounselor: Int                //是否咨询师
)
