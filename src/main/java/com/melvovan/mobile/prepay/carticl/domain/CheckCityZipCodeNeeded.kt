package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Check if city and zipcode are needed for the given country.
 * Also posts the city flag together with the country code to [CartViewModel.isCityNeededLiveData].
 */
internal suspend fun CartViewModel.checkCityZipCodeNeededRequest(
    countryCode: String,
    callback: ((isCityNeeded: Boolean, postalNeeded: Boolean) -> Unit)?
) {
    // Any failure, including a thrown network error, becomes null, so both flags fall back to
    // false instead of propagating.
    val response = runCatching {
        CartComponents.domainManager.cartApiV2.checkCityZipCodeNeeded(countryCode)
    }.getOrNull()
    withContext(Dispatchers.Main) {
        callback?.invoke(
            response?.isCityNeeded ?: false,
            response?.isZipCodeNeeded ?: false
        )
        // Posted after the callback and paired with the requested country, so observers can tell
        // which country the flag belongs to.
        isCityNeededLiveData.postValue(
            (response?.isCityNeeded ?: false) to countryCode
        )
    }
}
