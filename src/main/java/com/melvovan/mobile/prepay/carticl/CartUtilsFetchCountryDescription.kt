/*
 * Fetches a country's shipping description and shows it as a popup on the fragment, with the UI
 * call made on the main dispatcher.
 */
package com.melvovan.mobile.prepay.carticl

import androidx.fragment.app.Fragment
import com.melvovan.mobile.prepay.cart.model.CountryShippingDescription
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCountryDescription(
    countryCode: String,
    fragment: Fragment
) {
    // A request that throws shows no popup, while a null description shows a popup with empty
    // text.
    runCatching {
        CartManager.getCartApiV2().fetchCountryShippingDescription(countryCode)
    }.onSuccess { description: CountryShippingDescription? ->
        withContext(Dispatchers.Main) {
            CartUtils.showPopupMessage(
                fragment,
                null,
                "${description?.generalDescription.orEmpty()}${description?.shippingDescription.orEmpty()}"
            )
        }
    }
}
