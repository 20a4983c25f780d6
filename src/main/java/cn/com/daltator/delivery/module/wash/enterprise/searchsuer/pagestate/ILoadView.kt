/*
 * Declares a state view whose loading animation can start and stop.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

interface ILoadView: IView {
    fun startLoading()

    fun stopLoading()
}
