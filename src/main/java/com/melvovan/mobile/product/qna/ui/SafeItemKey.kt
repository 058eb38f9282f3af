/*
 * Maps a list index to the key function's result for that item. Any exception, including a bad
 * index, is reported and gives null.
 */
package com.melvovan.mobile.product.qna.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class SafeItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            key(items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
