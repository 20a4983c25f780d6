/*
 * Response wrapper extending ResultBase with a list of SearchReceiverAngel entries.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

import cn.com.daltator.delivery.app.api.model.ResultBase

data class ResultSearchReceiverAngel(
        val data: List<SearchReceiverAngel>
) : ResultBase()
