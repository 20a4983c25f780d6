/*
 * Declares the wrapper that gives each state object its Android view.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

import android.view.View

interface IView {
    val view: View
}
