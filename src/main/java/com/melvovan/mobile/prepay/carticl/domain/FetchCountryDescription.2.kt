package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetch country shipping description.
 */
internal suspend fun fetchCountryDescription(countryCode: String, callback: (String) -> Unit) {
    // On failure the callback is never invoked. On success a missing part becomes an empty string,
    // e.g. "A" plus null gives "A".
    runCatching {
        CartComponents.domainManager.cartApiV2.fetchCountryShippingDescription(countryCode)
    }.onSuccess { value ->
        withContext(Dispatchers.Main) {
            callback(
                "${value?.generalDescription ?: ""}${value?.shippingDescription ?: ""}"
            )
        }
    }
}
