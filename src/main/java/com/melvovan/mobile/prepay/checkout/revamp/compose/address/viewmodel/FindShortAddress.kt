/*
 * Looks up a national address from a short address code. It gets the PAL API from the checkout
 * Koin root scope, sends a JSON, UTF-8 request in the chosen language, and returns the response
 * data, or null when the response is null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.NationalAddressResponse
import com.melvovan.mobile.prepay.api.SplAddressRequest
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal suspend fun findShortAddress(languageCode: String?, inputValue: String): NationalAddressResponse? {
    val checkoutPALApi: CheckoutPALApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
    // Arabic locales request "A", every other language requests "E"
    val languageCd = if (languageCode!!.lowercase().contains("ar")) "A" else "E"
    val splAddressRequest = SplAddressRequest(
        format = "json",
        encode = "utf8",
        language = languageCd,
        shortAddress = inputValue
    )
    val response = checkoutPALApi.findShortAddress(splAddressRequest)
    return response?.data
}
