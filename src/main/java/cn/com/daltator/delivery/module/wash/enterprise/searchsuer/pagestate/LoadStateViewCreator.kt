/*
 * Declares a factory that builds the loading view for a context.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

import android.content.Context

interface LoadStateViewCreator {
    fun createView(context: Context) : ILoadView
}
