/*
 * Maps a list index to the fixed value "unavailable" after checking that the item at that index
 * casts to LineItemViewState. An out-of-range index or an item of another type is logged and gives
 * null.
 */
package com.melvovan.mobile.prepay.cart.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.LineItemViewState

class ItemsIndexedUnavailable(private val items: List<*>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return try {
            val item = items[index] as LineItemViewState
            "unavailable"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
