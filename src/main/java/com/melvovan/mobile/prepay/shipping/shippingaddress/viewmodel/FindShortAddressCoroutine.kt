/*
 * Looks up short addresses matching the typed text through the checkout API, which is fetched from
 * the root Koin scope. A non-null response sets hasShortAddressError and is passed to the popup
 * handler. The loading dialog is dismissed whether the call succeeds or fails.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.SplAddressRequest
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.actions.ShippingAddressFormAction

internal suspend fun ShippingAddressFormViewModel.findShortAddressCoroutine(languageCode: String, text: String) {
    try {
        runCatching {
            val checkoutPALApi =
                CheckoutKoinContext.get().scopeRegistry.rootScope.get<CheckoutPALApi>(CheckoutPALApi::class, null, null)
            // "A" when the language code contains "ar", "E" otherwise
            val addressType = if (languageCode.lowercase().contains("ar")) "A" else "E"
            val request = SplAddressRequest("json", "utf8", addressType, text)
            // If the API returns null or its data is null, the result is null, so the popup is
            // skipped but the dialog is still dismissed.
            checkoutPALApi.findShortAddress(request)?.data
        }.onSuccess {
            it?.let {
                hasShortAddressError = hasShortAddressError(it)
                onPopupShortAddressList(it)
            }
            actionctionDelegate(ShippingAddressFormAction.DismissLoadingDialog)
        }.onFailure {
            actionctionDelegate(ShippingAddressFormAction.DismissLoadingDialog)
        }
    } catch (e: Exception) {
        // runCatching wraps only the request block, so exceptions thrown by the success or failure
        // handlers land here.
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
