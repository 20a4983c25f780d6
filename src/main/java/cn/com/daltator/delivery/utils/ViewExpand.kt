/*
 * Kotlin extensions on View that set its visibility to gone, visible or invisible.
 */
package cn.com.daltator.delivery.utils

import android.view.View

/**
 * 显示 隐藏 view 统一方式
 */
fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}
