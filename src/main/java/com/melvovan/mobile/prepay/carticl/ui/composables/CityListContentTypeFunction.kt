package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Content type is always null for every index; a bad index is only reported, never thrown.
 */
internal class CityListContentTypeFunction(private val items: List<Any>) : (Int) -> Any? {
    // Every item shares the null content type; the item is only looked up.
    override fun invoke(index: Int): Any? {
        try {
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        // Reached on both success and failure, so the lookup never changes the result.
        return null
    }
}
