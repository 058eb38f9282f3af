package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * All countries share the null content type; the item lookup only reports a bad index.
 */
internal class CountryListContentTypeFunction(private val items: List<Any>) : (Int) -> Any? {
    // Every item shares the null content type; the item is only looked up.
    override fun invoke(index: Int): Any? {
        try {
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }
}
