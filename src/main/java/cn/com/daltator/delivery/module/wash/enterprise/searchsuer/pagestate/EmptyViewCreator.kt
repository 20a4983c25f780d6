/*
 * Declares a factory that builds a placeholder view for a context.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

import android.content.Context

interface EmptyViewCreator {
    fun createView(context: Context) : IView
}
