/*
 * Declares one contract: implementers return a search string on request.
 */
package cn.com.daltator.delivery.module.wash.dispatch

interface ISearchText {
    fun searchStr(): String
}
