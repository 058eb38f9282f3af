/*
 * Loads the v3 cart for the current shipping region, along with the stored promo and reward codes.
 * When the cart carries a referral code with a creation timestamp and the unified rcode flag is
 * on, it asks the server to delete that code. The delete response, when present, replaces the
 * loaded cart as the result, and the delete's success or failure is reported to the view model as
 * a log event. A failed fetch returns null, as does any exception handed to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import timber.log.Timber

internal suspend fun KSACartRepository.fetchCartWithReferral(): CartV3? {

    try {

        Timber.i(
            "Cart Repository shippingCountry with load cart: ${
                regionalShippingInfo.hashCode()
            }"
        )

        // The property is read once, so every location argument below comes from the same object.
        val regionalShippingInfo = regionalShippingInfo
        val promoCode = PreferenceManager.getInstance()
            .getStringValue("promoCode")
        val rewardCode = PreferenceManager.getInstance()
            .getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
        var cartResponseV3: CartV3? = null
        val resultWithExceptionv3 = runCatching {
            cartApiV3.getCart(
                regionalShippingInfo.postalCode,
                SharedShippingRegionalInfo.shippingRegionalInfo?.updateShippingServiceId,
                regionalShippingInfo.countryCode,
                regionalShippingInfo.addressId,
                rewardCode,
                promoCode,
                ihCity
            )
        }
        if (resultWithExceptionv3.isSuccess) {
            cartResponseV3 = resultWithExceptionv3.getOrNull()
        }
        resultWithExceptionv3.exceptionOrNull()?.let {
            Timber.tag("CartSplitShipmentDataSource").e(it)
        }

        // A failed or empty fetch stops here, so no referral handling runs.
        if (cartResponseV3 == null) {
            return cartResponseV3
        }

        val cartV3Response = cartResponseV3
        var deletedRcodeResponse: CartV3? = null
        val referralCode = cartV3Response.referralCode
        val referralCodeCreateTimestamp = cartV3Response.referralCodeCreateTimestamp
        // This defaults to 0 when no timer was stored, and it is only sent along in the success
        // log event.
        val lastLoopStickerTimer =
            PreferenceManager.getInstance()
                .getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)
        //send rcode clear event
        if (!referralCode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable()) {

            // Without a creation timestamp the code is left in place; otherwise the timestamp
            // itself is passed on to the success event.
            referralCodeCreateTimestamp?.let {
                val resultWithException = runCatching {
                    cartApiV3.deleteRCodeWithCart()
                }
                if (resultWithException.isSuccess) {
                    deletedRcodeResponse = resultWithException.getOrNull()
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("deleteRCodeWithCartResponse Success:${deletedRcodeResponse}")
                    viewModel?.setEvent(
                        CartEvents.HandleRCodeAndAffiliateCodeLog(
                            referralCode, lastLoopStickerTimer, it
                        )
                    )
                }
                resultWithException.exceptionOrNull()?.let {
                    Timber.tag("CartSplitShipmentDataSource")
                        .d("deleteRCodeWithCartResponse failure:$it")
                    viewModel?.setEvent(
                        CartEvents.HandleRCodeAndAffiliateCodeFailLog(referralCode)
                    )
                }
            }
        }
        // For example, if the delete succeeds with a cart, that cart is returned; if it fails or
        // yields null, the cart fetched first is returned.
        return deletedRcodeResponse ?: cartResponseV3
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
    return null
}
