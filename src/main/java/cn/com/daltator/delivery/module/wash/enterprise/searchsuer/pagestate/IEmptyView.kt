/*
 * Declares a state view that also exposes a click action.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

interface IEmptyView: IView {
    fun onClick()
}
