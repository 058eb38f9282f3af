package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.myaccount.RegionalListItem

internal class ApplyRegionalItem(private val item: RegionalListItem) :
    (CartShippingInfoDrawerState) -> CartShippingInfoDrawerState {
    override fun invoke(state: CartShippingInfoDrawerState): CartShippingInfoDrawerState {
        try {
            // Pop the current page and go back to the previous one (1 when none is left)
            val pageStack = state.pageStack.dropLast(1)
            return state.copy(
                pageStack.lastOrNull() ?: 1,
                pageStack,
                false,
                "",
                shippingCountry = state.shippingCountry.copy(
                    countryCode = item.cclCode.orEmpty(),
                    countryName = item.displayName.orEmpty()
                ),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            // No new state could be built: the drawer keeps its current state.
            return state
        }
    }
}
