/*
 * Adapts the row's flag-info handler into a callback taking a flag code and title, catching and
 * reporting any exception the handler throws.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class FlagInfoClickAction(
    private val actions: ProductRowActions
) : (String, String) -> Unit {
    override fun invoke(flagCode: String, title: String) {
        try {
            actions.onFlagInfoClick(flagCode, title)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
