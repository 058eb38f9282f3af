/*
 * Maps a list position to a content type. Every valid index yields "available". An index outside
 * the list throws on lookup, is logged under "Checkout" and yields null.
 */
package com.melvovan.mobile.prepay.cart.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.LineItemViewState

import kotlin.jvm.functions.Function1

class IndexedItemContentType(private val items: List<LineItemViewState>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        try {
            val item = items[index]
            return "available"
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        }
        return null
    }

}
