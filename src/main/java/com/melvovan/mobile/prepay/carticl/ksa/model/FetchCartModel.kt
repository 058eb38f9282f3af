/*
 * Fetches the current cart for the stored shipping region, using the logged-in or the anonymous
 * endpoint depending on the session. When the fetched cart carries a pending referral code, the
 * feature flag is on and a timestamp is present, a second referral call is made. Its cart replaces
 * the fetched one when that call succeeds. A success or failure log event is then posted to the
 * view model. A failed fetch, a null cart or any exception gives null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents

import timber.log.Timber

suspend fun CartRepository.fetchCartModel(): Cart.CartModel? {
    try {
        // This logs the repository property before the local variable below shadows it with the
        // same instance.
        Timber.i("Cart Repository shippingCountry with load cart: ${regionalShippingInfo.hashCode()}")
        val promoCode = PreferenceManager.getInstance()
            .getStringValue("promoCode")
        val rcodeDeeplink = PreferenceManager.getInstance()
            .getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
        val regionalShippingInfo = this.regionalShippingInfo
        val shippingPostal = regionalShippingInfo.postalCode
        // A null or blank postal code falls back to the zip code from ZipCodeSyncHelper.
        val shippingZipCode =
            if (shippingPostal.isNullOrBlank()) ZipCodeSyncHelper.getCCLZipCode() else shippingPostal
        val response = runCatching {
            // If the shared regional info is null, orEmpty supplies the default instead of null.
            val updateShippingServiceId =
                SharedShippingRegionalInfo.shippingRegionalInfo?.updateShippingServiceId.orEmpty()
            val countryCode = regionalShippingInfo.countryCode
            // Both branches send identical arguments; only the endpoint differs.
            if (MelvoVanAccountManager.isLoggedIn()) {
                cartApiV2.fetchCart(
                    shippingZipCode,
                    updateShippingServiceId,
                    countryCode,
                    regionalShippingInfo.addressId.orEmpty(),
                    true,
                    rcodeDeeplink,
                    promoCode,
                    city = ihCity
                )?.cart
            } else {
                cartApiV2.fetchAnonymousCart(
                    shippingZipCode,
                    updateShippingServiceId,
                    countryCode,
                    regionalShippingInfo.addressId.orEmpty(),
                    true,
                    rcodeDeeplink,
                    promoCode,
                    city = ihCity
                )?.cart
            }
        }.onFailure {
            // Both a thrown error and a null cart return early, so the referral step never runs
            // without a fetched cart.
            Timber.tag("CartSplitShipmentDataSource").e(it)
        }.getOrNull() ?: return null

        // This stays null unless the referral call succeeds, so the fetched cart is returned by
        // default.
        var cart: Cart.CartModel? = null
        val rcode = response.referralCode
        val rcodeDeeplinkTimeStamp = response.referralCodeCreateTimestamp
        // This defaults to 0 when no value is stored, and it is only used in the success log
        // event.
        val orderId = PreferenceManager.getInstance()
            .getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)

        // A pending referral code is handled server-side; the returned cart replaces the fetched one
        if (!rcode.isNullOrBlank() &&
            isAndroidUnifiedHandleRcodeAffiliatedEnable() &&
            rcodeDeeplinkTimeStamp != null
        ) {
            // Wrapping the referral call means its failure cannot discard the already-fetched
            // cart.
            val cartResponse = runCatching {
                cartApiV2.referralCode()?.cart
            }
            // A successful call that returns a null cart still posts the success event, and the
            // final return then falls back to the fetched response.
            if (cartResponse.isSuccess) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success")
                cart = cartResponse.getOrNull()
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeLog(
                        rcode,
                        orderId,
                        rcodeDeeplinkTimeStamp
                    )
                )
            }

            // Only the failure path posts the failure event; the fetched cart is still returned.
            if (cartResponse.exceptionOrNull() != null) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure")
                viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeFailLog(rcode))
            }
        }
        return cart ?: response
    } catch (e: Exception) {
        // Any exception outside the wrapped API calls is reported and gives null.
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        return null
    }
}
