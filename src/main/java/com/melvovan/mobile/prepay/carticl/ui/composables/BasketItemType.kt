/*
 * Gives each row index a content type: any index inside the list yields the same string, while an
 * out-of-range index is reported and yields null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

class BasketItemType(
    private val items: List<LineItemViewState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            val item = items[index]
            "unavailable"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
