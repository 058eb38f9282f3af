package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class KSACartRepository : CartBaseRepository(), CheckoutComponent {

    private fun toggle(
        request: CartRequest,
        productStateList: List<Pair<String, Boolean>>,
        vararg cartEvents: CartEvents
    ) {
        try {
            // The work runs on the IO dispatcher; this outer try only covers a failure to launch,
            // while errors inside the coroutine are caught by the inner try.
            scope.launch(Dispatchers.IO) {
                try {
                    val regionalShippingInfo = regionalShippingInfo
                    val start = System.currentTimeMillis()
                    // runCatching turns any API failure into the onFailure branch, so an exception
                    // from the call itself never reaches the inner catch.
                    runCatching {
                        cartApiV3.toggle(
                            body = ToggleRequestBody(
                                lineItemState = productStateList.map { it ->
                                    ToggleRequestBody.LineItem(lineItemId = it.first, isIncluded = it.second)
                                },
                                shipToCountry = regionalShippingInfo.countryCode,
                                source = "Cart"
                            ),
                            city = ihCity
                        )
                    }.onSuccess { v ->
                        // Toast effects are handled by onCartToastEventsHandle, the remaining events run one by one
                        val afterEventHandled = cartEvents.filter { it ->
                            it !is CartEvents.CartToastEffect
                        }

                        // Every event is passed here, so toast effects are handled once here and
                        // are left out of the loop below.
                        onCartToastEventsHandle(v.orderDiscount, *cartEvents) // handle toast events

                        val startS = System.currentTimeMillis()
                        val isViewCart = cartEvents.any { it ->
                            it is CartEvents.ViewCart
                        }
                        // A ViewCart event rebuilds the state with reduceCartV3; any other toggle
                        // merges the response into the current viewState.
                        state = when {
                            isViewCart -> viewState.reduceCartV3(v, true)
                            else -> viewState + v
                        }
                        // Each remaining event runs its executor, is forwarded to the view model
                        // and finishes, in the order given by the caller.
                        afterEventHandled.forEach {
                            it.executor?.execute(request, v)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                        // Dispatch comes after the state update and the event loop, so the view
                        // sees the state produced by this response.
                        dispatchCartViewState(request)
                        showRewardsInfo(v)
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("SplitShipment CartDataSource data mapping and notifyViewStateChanged cost: ${System.currentTimeMillis() - startS}")


                        // Additional info is fetched only after a successful toggle; a failed
                        // toggle skips it and onSuccess.
                        fetchCartAdditionalInfo(request)
                        val cost0 = System.currentTimeMillis() - start
                        Timber.tag("CartSplitShipmentDataSource")
                            .d("$request costs: $cost0")
                        onSuccess(v)
                    }.onFailure { e ->

                        setErrorToast(request, e)
                        // On failure, executors receive null instead of a cart, but every
                        // non-toast event is still finished so callers are not left waiting.
                        val afterEventHandled = cartEvents.filter { it ->
                            it !is CartEvents.CartToastEffect
                        }
                        afterEventHandled.forEach {
                            it.executor?.execute(request, null)
                            viewModel?.setEvent(it)
                            it.onFinish()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toggle", e, "Checkout")
        }
    }

    /**
     *  When the getRawCart response contains a referral code with its create timestamp,
     *  the deleteRCodeWithCart API is called immediately.
     */
    private suspend fun getRawCart(): CartV3? {
        try {
            Timber.i(
                "Cart Repository shippingCountry with load cart: " +
                        regionalShippingInfo.hashCode()
            )
            // The shared value is read once into a local, so the request below uses one consistent
            // country and postal code.
            val regionalShippingInfo = regionalShippingInfo
            val cart = runCatching {
                cartApiV3.getCart(
                    postalCode = regionalShippingInfo.postalCode,
                    serviceId = SharedShippingRegionalInfo.shippingRegionalInfo.updateShippingServiceId,
                    country = regionalShippingInfo.countryCode,
                    referralCode = PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK"),
                    affiliate = PreferenceManager.getInstance().getStringValue("promoCode"),
                    user = ihCity,
                    deviceIds = null
                )
            }.onFailure { e ->
                Timber.tag("CartSplitShipmentDataSource")
                    .e(e)
            }.getOrNull()
            // Starts as the fetched cart and is replaced only when the referral code deletion
            // succeeds; a failed deletion keeps the original cart.
            var result = cart
            if (cart != null) {
                val rcode = cart.referralCode
                val rcodeCreateTimestamp = cart.referralCodeCreateTimestamp
                // Partnerize conversion timer value reported with the log event
                val rcodeTimerSeconds = PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)

                // Deletion needs a non-blank referral code, the feature flag, and a create
                // timestamp; if any is missing the fetched cart is returned unchanged.
                if (!rcode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() ) {
                    /*Ignore the response error*/
                    if(rcodeCreateTimestamp != null) {
                        runCatching {
                            cartApiV3.deleteRCodeWithCart(rcode = null)
                        }.onSuccess {
                            result = it
                            Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success:$it")
                            viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeLog(rcode, rcodeTimerSeconds, rcodeCreateTimestamp))
                        }.onFailure {
                            Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure:$it")
                            viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeFailLog(rcode))
                        }
                    }
                }
            }

            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRawCart", e, "Checkout")
        }
        // Reached only after an exception was handled, so callers get null both for this and for a
        // failed getCart.
        return null
    }

    private suspend fun disposeRCodeAndAffiliateCode(cart: CartV3): CartV3?{
        try {

            // Stays null unless deletion succeeds, so callers get null whenever the referral code
            // conditions do not hold or the API call fails, even though a cart was passed in.
            var result : CartV3? = null
        val rcode = cart.referralCode
        val rcodeCreateTimestamp = cart.referralCodeCreateTimestamp
        // Partnerize conversion timer value reported with the log event
        val rcodeTimerSeconds = PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)

        if (!rcode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() ) {
            /*Ignore the response error*/

            if(rcodeCreateTimestamp != null) {
                runCatching {
                    cartApiV3.deleteRCodeWithCart(rcode = null)
                }.onSuccess {

                    Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse Success:$it")
                    result = it
                    viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeLog(rcode, rcodeTimerSeconds, rcodeCreateTimestamp))
                }.onFailure {
                    Timber.tag("CartSplitShipmentDataSource").d("deleteRCodeWithCartResponse failure:$it")
                    viewModel?.setEvent(CartEvents.HandleRCodeAndAffiliateCodeFailLog(rcode))
                }
            }
        }
        return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disposeRCodeAndAffiliateCode", e, "Checkout")
        }
        return null
    }
}
