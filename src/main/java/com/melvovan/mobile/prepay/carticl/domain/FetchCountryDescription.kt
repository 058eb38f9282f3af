/*
 * Loads a country's shipping description from the cart API, then either shows it in a popup on a
 * fragment or passes the joined text to a callback, switching to the main dispatcher for the UI
 * step.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.fragment.app.Fragment
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCountryDescription(countryCode: String, fragment: Fragment) {
    CartComponents.effects.showLoading()
    val response = runCatching { CartComponents.domainManager.cartApiV2.fetchCountryShippingDescription(countryCode) }
    // A failed request shows no popup, but the loading indicator is still hidden afterwards.
    if (response.isSuccess)
        withContext(Dispatchers.Main) {
            showCountryShippingDescription(fragment, response.getOrNull())
        }
    CartComponents.effects.hideLoading()
}

/**
 * Fetch country shipping description.
 */
internal suspend fun fetchCountryDescription(countryCode: String, callback: (String) -> Unit) {
    runCatching {
        CartComponents.domainManager.cartApiV2.fetchCountryShippingDescription(countryCode)
    }.onSuccess { value ->
        withContext(Dispatchers.Main) {
            // Null fields become empty strings, so a null response still calls back with an empty
            // string, while a failed request never calls back.
            callback(
                "${value?.generalDescription ?: ""}${value?.shippingDescription ?: ""}"
            )
        }
    }
}
