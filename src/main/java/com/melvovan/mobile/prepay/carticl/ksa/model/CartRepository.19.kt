package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.launch
import timber.log.Timber

class CartRepository : CartBaseRepository(), CheckoutComponent {

    private fun deleteRewardsCode(request: CartRequest.DeleteRewardsCode, vararg actions: CartEvents) {
        scope.launch {
            val start = System.currentTimeMillis()
            var cartModel: Cart.CartModel? = null
            var error: Throwable? = null
            runCatching {
                cartApiV2.revokeRewardsCode(ihCity)?.cart
            }.onSuccess { response ->
                cartModel = response
            }.onFailure {
                error = it
            }
            // Toast events and the remaining events are filtered from this one copy, so both
            // passes below see the same set of actions.
            val actionsCopy = actions.copyOf()
            val startTime = System.currentTimeMillis()

            // startTime is read just above with nothing in between, so this logged cost is always
            // close to zero.
            val costs = System.currentTimeMillis() - startTime
            Timber.i("Cart repository onCartEventsHandle costs: $costs")
            cartModel?.let {
                val discount = it.orderDiscount
                onCartToastEventsHandle(discount, *actionsCopy)

                val startNotifyUpdateTime = System.currentTimeMillis()
                // A ViewCart action rebuilds the state through reduce; any other action merges the
                // new cart into the existing state.
                if (actionsCopy.any { action -> action is CartEvents.ViewCart }) {
                    setState(viewState.reduce(it, true))
                } else {
                    setState(viewState + it)
                }
                // notify view state change
                dispatchCartViewState(request)
                // CartToastEffect actions are handled only by onCartToastEventsHandle above and
                // are skipped here.
                actionsCopy.filterNot { action -> action is CartEvents.CartToastEffect }.forEach { action ->
                    action.executor?.execute(request, it)
                    viewModel?.let {
                        it.setEvent(action)
                    }
                    action.onFinish()
                }
                // Show Rewards Info
                showRewardsInfo(it)

                val endNotifyUpdateTime = System.currentTimeMillis()
                val notifyCosts = endNotifyUpdateTime - startNotifyUpdateTime
                Timber.tag("CartSplitShipmentDataSource")
                    .d("CartDataSource data mapping and notifyViewStateChanged cost: $notifyCosts")
                //update CartAdditionalInfoModel
                fetchCartAdditionalInfo(request)

                val end = System.currentTimeMillis()
                Timber.tag("CartSplitShipmentDataSource").d("$request costs: ${end - start}")

                onSuccess(it)
            } ?: run {
                setErrorToast(request, error)
                actionsCopy.filterNot { action -> action is CartEvents.CartToastEffect }
                    .forEach { action ->
                        action.executor?.execute(request, cartModel)
                        viewModel?.let {
                            it.setEvent(action)
                        }
                        action.onFinish()
                    }
            }
        }
    }

    private suspend fun getRawCart(): Cart.CartModel? {
        Timber.i("Cart Repository shippingCountry with load cart: ${regionalShippingInfo.hashCode()}")
        val couponCode = PreferenceManager.getInstance().getStringValue("promoCode")
        val rewardsCodeDeepLink = PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
        val shippingInfo = regionalShippingInfo
        // A null or blank postal code in the regional info falls back to the stored zip code.
        val postalCode = if (shippingInfo.postalCode.isNullOrBlank()) {
            ZipCodeSyncHelper.getCCLZipCode()
        } else {
            shippingInfo.postalCode
        }
        // Any exception from either fetch is logged and turned into null, so callers see a failed
        // request the same way as a response with no cart.
        val cart: Cart.CartModel? = runCatching {
            // Logged-in and anonymous users hit different endpoints with identical arguments.
            if (MelvoVanAccountManager.isLoggedIn()) {
                cartApiV2.fetchCart(
                    postalCode,
                    SharedShippingRegionalInfo.shippingRegionalInfo.updateShippingServiceId,
                    shippingInfo.countryCode,
                    populate = true,
                    rewardsCode = rewardsCodeDeepLink,
                    promoCode = couponCode,
                    cclPageCode = ihCity
                )
            } else {
                cartApiV2.fetchAnonymousCart(
                    postalCode,
                    SharedShippingRegionalInfo.shippingRegionalInfo.updateShippingServiceId,
                    shippingInfo.countryCode,
                    populate = true,
                    rewardsCode = rewardsCodeDeepLink,
                    promoCode = couponCode,
                    cclPageCode = ihCity
                )
            }
        }.getOrElse {
            Timber.tag("CartSplitShipmentDataSource").e(it)
            null
        }?.cart

        if (cart == null) {
            return null
        }

        val referralCode = cart.referralCode
        val referralCodeCreateTimestamp = cart.referralCodeCreateTimestamp
        // Read with a default of 0 when the preference is unset, and passed unchanged into the
        // success log event.
        val partnerizeConversionIdTimer: Long =
            PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0)

        // Drop the referral code from the cart and log the outcome
        if (!referralCode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() && referralCodeCreateTimestamp != null) {
            val result = runCatching {
                cartApiV2.referralCode()?.cart
            }
            if (result.isSuccess) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeLog(
                        referralCode,
                        partnerizeConversionIdTimer,
                        referralCodeCreateTimestamp
                    )
                )
                // A successful call that yields no cart falls back to the cart already fetched, so
                // a referral-code response without a body never discards the loaded cart.
                return result.getOrNull() ?: cart
            } else {
                // On failure the fetched cart is still returned below, so a failed referral-code
                // call never blocks loading the cart.
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeFailLog(
                        referralCode
                    )
                )
            }
        }
        return cart
    }

    /**
     * Differs from the referral branch in getRawCart: returns null both when the rule does not
     * apply and when the call fails, so callers cannot tell those cases apart from a successful
     * call that returned no cart.
     */
    private suspend fun disposeRCodeAndAffiliateCode(cart: Cart.CartModel): Cart.CartModel? {
        val referralCode = cart.referralCode
        val referralCodeCreateTimestamp = cart.referralCodeCreateTimestamp
        val partnerizeConversionIdTimer: Long =
            PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0)

        // Same preconditions as the referral branch in getRawCart.
        if (!referralCode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() && referralCodeCreateTimestamp != null) {
            val result = runCatching {
                cartApiV2.referralCode()?.cart
            }
            if (result.isSuccess) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeLog(
                        referralCode,
                        partnerizeConversionIdTimer,
                        referralCodeCreateTimestamp
                    )
                )
                return result.getOrNull()
            }
            if (result.isFailure) {
                Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure")
                viewModel?.setEvent(
                    CartEvents.HandleRCodeAndAffiliateCodeFailLog(
                        referralCode
                    )
                )
            }
        }
        return null
    }
}
