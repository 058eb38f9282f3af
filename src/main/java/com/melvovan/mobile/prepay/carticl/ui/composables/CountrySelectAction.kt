/*
 * Binds one country item to the selection callback as a no-argument action that a click handler
 * can call directly. Any exception the callback throws is reported under "Checkout" and not
 * rethrown.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.myaccount.RegionalListItem

internal class CountrySelectAction(
    private val onCountrySelect: (RegionalListItem) -> Unit,
    private val item: RegionalListItem
) : (() -> Unit) {

    override fun invoke() {
        try {
            onCountrySelect(item)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
