/*
 * Debounces clicks app-wide with one shared timestamp.
 */
package com.melvovan.mobile.product.filter

/**
 *
 * 控制快速点击重复触发事件的问题
 */

object ClickTimeCounter {

    @Volatile
    var pre: Long = 0L


    /**
     * 判断是否可以点击
     */
    @Synchronized
    fun isClickable(): Boolean {
        // Rejected taps leave pre unchanged: after a tap at 1000 ms, 1300 fails and 1500 passes.
        if (System.currentTimeMillis() - pre < 500) {
            return false
        } else {
            pre = System.currentTimeMillis()
            return true
        }
    }
}
