package com.melvovan.mobile.prepay.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.cart.model.ShippingInfoInner
import com.melvovan.mobile.service.prepay.ICartViewModel
import org.koin.core.context.GlobalContext

private const val ApiSeedVersion = "4"

/**
 * Returns null when no city applies, or when the lookup throws.
 */
fun getSelectedCity(): String? {
    return try {
        // Resolved from the Koin global context, so this can throw if no ICartViewModel is
        // registered.
        val cartViewModel = GlobalContext.get().get<ICartViewModel>()

        // The city is only reported for shipping countries that require one
        val selectedCity = cartViewModel.shippingInfo?.shippingCountry?.let { countryCode ->
            if (isCityNeeded(countryCode)) (cartViewModel.shippingInfo as? ShippingInfoInner)?.city else null
        }

        selectedCity
    } catch (ex: Exception) {
        // Any exception is reported and swallowed rather than propagated to the caller.
        HandleExceptionUtils.handleException("getSelectedCity", ex)

        null
    }
}
