/*
 * Looks up national short addresses matching the typed text through the CheckoutPALApi taken from
 * the Koin root scope. The result is passed to the view model's error flag and popup callback. A
 * null response or null data is replaced with an empty NationalAddressResponse first. Any thrown
 * error only dismisses the loading dialog.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.NationalAddressResponse
import com.melvovan.mobile.prepay.api.SplAddressRequest
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.actions.ShippingAddressFormAction

internal suspend fun ShippingAddressFormViewModel.findShortAddressBlock(
    languageCode: String,
    text: String
) {
    // runCatching also wraps the Koin lookup, so a missing API binding falls into the failure
    // branch like a failed request.
    val shortAddressResult = runCatching {
        val api =
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<CheckoutPALApi>(
                CheckoutPALApi::class,
                null,
                null
            )
        // "A" for Arabic, "E" for everything else
        val uiLang = if (languageCode.lowercase(java.util.Locale.ROOT).contains("ar")) "A" else "E"
        val request = SplAddressRequest("json", "utf8", uiLang, text)
        api.findShortAddress(request)?.data
    }
    if (shortAddressResult.isSuccess) {
        val nationalAddressResponse = shortAddressResult.getOrNull()
            ?: NationalAddressResponse(null, null, false, null)

        hasShortAddressError = hasShortAddressError(nationalAddressResponse)
        onPopupShortAddressList?.invoke(nationalAddressResponse)
        actionctionDelegate?.invoke(ShippingAddressFormAction.DismissLoadingDialog)
    }
    if (shortAddressResult.isFailure) {
        actionctionDelegate?.invoke(ShippingAddressFormAction.DismissLoadingDialog)
    }
}
