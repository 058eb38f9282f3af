/*
 * Loads or refreshes the cart and turns the result into a new cart view state. handle starts an
 * address-list fetch on the operation's own scope and, meanwhile, runs three fetches at once:
 * upcoming deliveries, subscription discount and the cart itself. The two extra results go into
 * the store's additional-data cache, and the cart goes through a reducer chosen by its type, then
 * through the response pipeline. If no cart comes back, an error state or toast is chosen by
 * request type, then the error pipeline runs. getCart reads and then clears the pending cart
 * address in shared shipping state, and may swap in the cart returned after removing a referral
 * code.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartAdditionalDataFetcher
import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.ShippingRegionalInfoApi
import com.melvovan.mobile.prepay.carticl.domain.SubscriptionDiscountFetcher
import com.melvovan.mobile.prepay.carticl.domain.reduce
import com.melvovan.mobile.prepay.carticl.domain.reduceCartV3
import com.melvovan.mobile.prepay.carticl.domain.toCombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import timber.log.Timber
import com.melvovan.mobile.prepay.ShippingRegionalState

/**
 * Handler for load cart requests.
 * Initializes cart state and fetches all required data.
 *
 * Process:
 * 1. Launch address fetch
 * 2. Fetch additional data
 * 3. Fetch cart data
 * 4. Combine and update state
 */
class LoadCartRequestHandler : CartRequestHandler {
    /**
     * coroutineScope makes handle wait for all three async children, but the address job runs on
     * context.scope and is not a child, so handle can return before it finishes. If any async
     * child throws, the siblings are cancelled and the exception is rethrown from here.
     */
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) = coroutineScope {
        Timber.tag("CartManagerShipping").i("LoadCartRequestHandler start load cart")
        // Launch address fetch separately (non-blocking)
        context.scope.launch {
            // Fetch address
            fetchAddressWithLoginStatus()
        }

        // Resolved from the Koin root scope by the "UpcomingDeliveries" qualifier. The runtime
        // class name of this instance is later used as its cache key.
        val upComingDeliveriesFetcher = CheckoutKoinContext.get()
            .scopeRegistry.rootScope.get<CartAdditionalDataFetcher>(
                qualifier = named("UpcomingDeliveries"))
        // A new instance is created on every call; its class simple name is the cache key for
        // discount data.
        val subscriptionDiscountFetcher = SubscriptionDiscountFetcher()

        // Parallel execution of data fetches
        val upComingDeliveriesDeferred = async {
            getUpComingDelivers(request, context,upComingDeliveriesFetcher)
        }
        val subscriptionDiscountDeferred = async {
            fetchSubscriptionDiscount(request, context,subscriptionDiscountFetcher)
        }

        val cartResponseDeferred = async {
            getCart()
        }

        // Awaits results
        val cartResponse = cartResponseDeferred.await()
        // All three tasks are already running, so the order of the awaits does not change how long
        // handle waits in total.
        val upComingDeliveriesData = upComingDeliveriesDeferred.await()
        val subscriptionDiscountData = subscriptionDiscountDeferred.await()

        //Caches additional data
        if (upComingDeliveriesData != null) {
            // A null result means no fetch ran (or the fetch returned null), so the cached entry
            // is left as it was.
            CartComponents.store.updateAdditionalCache(upComingDeliveriesFetcher.javaClass.simpleName,
                upComingDeliveriesData)
        }

        // Unlike upcoming deliveries, this checks whether a fetch ran rather than whether data is
        // null, so a fetch that returned null still overwrites the cache with null.
        if (subscriptionDiscountData.isFetched) {
            CartComponents.store.updateAdditionalCache(subscriptionDiscountFetcher.javaClass.simpleName,
                subscriptionDiscountData.data )
        }

        // Processes based on cart response availability
        if (cartResponse != null) {
            // Success path
            val isRefresh = request is CartRequest.LoadCartRequest ||
                    (request is CartRequest.RefreshCartRequest && request.isCountryChanged)

            // Creates combined state
            val combinedOrderState = (upComingDeliveriesData as? UpComingDeliveries)
                ?.toCombineOrderViewState()

            // Reduces to get new state
            val newState = when (cartResponse) {
                is CartV3 -> context.viewState.reduceCartV3(
                    cartResponse,
                    isRefresh,
                    combinedOrderState,
                )
                is Cart.CartModel -> context.viewState.reduce(
                    cart = cartResponse,
                    isPageRefresh = isRefresh,
                    combineOrder = combinedOrderState,
                )
                else -> context.viewState
            }

            // isRefresh is true for LoadCartRequest, and for RefreshCartRequest only when
            // isCountryChanged is set; a refresh with no country change passes false.
            // combinedOrderState is null unless the delivery data is an UpComingDeliveries. A cart
            // of any type other than CartV3 or Cart.CartModel leaves the view state unchanged.
            context.processResponsePipeline(request, newState, cartResponse, *cartEvents)
        } else {
            // Error path
            when (request) {
                is CartRequest.LoadCartRequest -> {
                    // A failed first load replaces the whole view state with an Error state,
                    // keeping only the context's regional shipping info.
                    context.updateStore(
                        request,
                        CartViewState(dataState = DataState.Error(""), shippingRegionalInfo = context.regionalShippingInfo),
                    )
                }

                is CartRequest.RefreshCartRequest -> {
                    // A failed refresh keeps the store's current UI state and only updates
                    // shippingRegionalInfo from the shared shipping state.
                    context.updateStore(
                        request,
                        CartComponents.store.uiState.copy(
                            shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo,
                        ),
                    )
                    // The toast is built from a Throwable with no message, because the cause of
                    // the cart failure is not passed on from getCart.
                    val toastEvent = Throwable().getCartErrorToastEvent()
                    context.sendEvent(CartEvents.CartToastEffect(toastEvent, ToastError))
                }

                else -> {
                    Timber.tag("MELVOVAN_CartArchitecture").i("Unsupported request: ${request::class.java.simpleName}")
                }
            }
            // Runs for every request type on the error path, including ones logged as unsupported
            // above.
            context.processErrorPipeline(request, Throwable("Failed to load cart data"))
        }
    }

    /**
     * Helper class to manage fetched data state
     */

    private class FetchedData(
        private val isFetchedValue: Boolean,
        private val dataValue: Any?
    ) {
        /**
         * FetchedData tells "no fetch ran" (false) apart from "fetch ran and returned null". Each
         * getter returns its constructor value, and falls back to false or null after reporting an
         * exception under "Checkout".
         */
        val isFetched: Boolean
            get() {
                try {
                    return isFetchedValue
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isFetched", e, "Checkout")
                    return false
                }
            }
        val data: Any?
            get() {
                try {
                    return dataValue
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getData", e, "Checkout")
                    return null
                }
            }
    }

    /**
     * Returns null when the user is logged out or the fetcher says no refresh is needed; otherwise
     * it returns whatever the fetcher returns.
     */
    private suspend fun getUpComingDelivers(
        request: CartRequest,
        context: CartOperationContext,
        additionalDataFetcher: CartAdditionalDataFetcher,
    ): Any? {
        // Evaluating the log message calls isRefreshAdditionalInfo, so that check runs twice for
        // each request.
        Timber.tag("CartDomainManager").i("UpcomingDeliveriesFetcher isRefreshAdditionalInfo: ${additionalDataFetcher.isRefreshAdditionalInfo(request)}")
        // Returning null here means no fetch happened, and the cached value is left untouched.
        if (!MelvoVanAccountManager.isLoggedIn() || !additionalDataFetcher.isRefreshAdditionalInfo(request)) return null
        Timber.tag("CartDomainManager").i("UpcomingDeliveriesFetcher start fetch")
        return additionalDataFetcher.fetch(
            scope = context.scope,
            cartRequest = request,
            regionalShippingInfo = context.regionalShippingInfo,
            viewState = context.viewState,
        )
    }

    /**
     * Fetches subscription discount data.
     * Only fetches if needed according to shouldFetch check.
     * Returns FetchedData with appropriate state.
     */
    private suspend fun fetchSubscriptionDiscount(
        request: CartRequest,
        context: CartOperationContext,
        fetcher: SubscriptionDiscountFetcher,
    ): FetchedData {
        // Skip if not needed
        if (!fetcher.shouldFetch(request, context.viewState)) {
            // isFetched false means handle does not touch the discount cache.
            return FetchedData(false, null)
        }

        Timber.tag("CartDomainManager").i("SubscriptionDiscountFetcher start fetch")
        return FetchedData(
            isFetchedValue = true,
            dataValue = fetcher.fetch(
                scope = context.scope,
                cartRequest = request,
                regionalShippingInfo = context.regionalShippingInfo,
                viewState = context.viewState,
            ),
        )
    }

    /**
     * Fetches address data.
     * Checks login status before fetching.
     */
    private suspend fun fetchAddressWithLoginStatus() {
        // For logged-out users the shared address list is left as it is.
        if (!MelvoVanAccountManager.isLoggedIn()) return
        val addressPayload = ShippingRegionalInfoApi.getAddressInfo()
        // The copy replaces only addressList; all other shipping state stays as it was.
        SharedShippingRegionalInfo.reduce(
            ShippingRegionalIntent.SetShippingRegionalState { oldState ->
                oldState.copy(
                    addressList = addressPayload,
                )
            },
        )
    }

    /**
     * Fetches cart data.
     * Processes the response.
     */
    private suspend fun getCart(): Any? {
        // This is the address waiting to be applied to the cart. When it is null, every address
        // argument passed to fetchCart is null.
        val addressPayload = SharedShippingRegionalInfo.shippingRegionalState.cartAddressPayload
        // Only the payload's hash code is logged, not its fields.
        Timber.i("Cart Repository shippingCountry with load cart: ${addressPayload.hashCode()}")
        val promoCode = PreferenceManager.getInstance().getStringValue("promoCode")
        val storedRewardsCode = PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
        // Timeouts are reported as failures, other cancellations propagate
        val fetchResult = try {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first to count as a failure instead of being rethrown.
            Result.success(
                CartApiAdapter.fetchCart(addressPayload?.zipCode, addressPayload?.shippingServiceId, addressPayload?.countryCode,
                    addressPayload?.addressId, addressPayload?.city, storedRewardsCode, promoCode)
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failure is logged and then becomes null through getOrNull.
        val cartResponse = fetchResult.onFailure {
            Timber.tag("MELVOVAN_CartArchitecture").e(it)
        }.getOrNull()

        // On failure the pending address payload stays in shared state, so the next load sends it
        // again.
        if (cartResponse == null) return null
        // The pending address is cleared only after the cart loads successfully, because it has
        // now been applied.
        SharedShippingRegionalInfo.reduce(
            ShippingRegionalIntent.SetShippingRegionalState { oldState ->
                oldState.copy(cartAddressPayload = null)
            },
        )
        // A null from referral-code handling means "keep the original cart". This covers a skipped
        // removal, a failed removal, an unknown response type, and a removal that returned null.
        return processRCodeAndAffiliateCode(cartResponse) ?: cartResponse
    }

    private suspend fun processRCodeAndAffiliateCode(cartResponse: Any):Any? {
        // Only the two known cart types carry referral fields; for any other type the function
        // returns null right away.
        val (referralCode, referralCodeCreateTimestamp) = when (cartResponse) {
            is CartV3 -> cartResponse.referralCode to cartResponse.referralCodeCreateTimestamp
            is Cart.CartModel -> cartResponse.referralCode to cartResponse.referralCodeCreateTimestamp
            else -> return null
        }
        // Defaults to 0L when nothing is saved; it is reported only in the success event.
        val savedTimer = PreferenceManager.getInstance()
            .getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)
        // Removal needs all three: a non-blank referral code, the feature flag on, and a creation
        // timestamp.
        if (!referralCode.isNullOrBlank() && isAndroidUnifiedHandleRcodeAffiliatedEnable() && referralCodeCreateTimestamp != null) {
            // Timeouts are reported as failures, other cancellations propagate
            val removeResult = try {
                Result.success(CartApiAdapter.removeReferralCode())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Within onSuccess the lambda parameter is the cart returned by removeReferralCode;
            // within onFailure it is the Throwable. Both shadow the function's cartResponse
            // parameter.
            val cartResponse = removeResult.onSuccess { cartResponse ->
                Timber.tag("MELVOVAN_CartArchitecture").d("deleteRCodeWithCartResponse Success:$cartResponse")
                // removeRcodeStatus "1" marks a successful removal; this event also carries both
                // timestamps.
                OptimizeEventManager.getInstance().trackCommonEvent(
                    AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                    mapOf(
                        "removeRcodeStatus" to "1",
                        "locate" to "1",
                        "affiliateCode" to PreferenceManager.getInstance().getPartnerizeConversionID().toString(),
                        "rCode" to referralCode,
                        "affiliateCodeSavedTime" to savedTimer.toString(),
                        "rCodeCreatedTime" to referralCodeCreateTimestamp.toString(),
                    ),
                )
            }.onFailure { cartResponse ->
                Timber.tag("MELVOVAN_CartArchitecture").d("deleteRCodeWithCartResponse failure:$cartResponse")
                // The failure event sends status "0" and leaves out the saved-time and
                // created-time fields.
                OptimizeEventManager.getInstance().trackCommonEvent(
                    AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                    mapOf(
                        "removeRcodeStatus" to "0",
                        "locate" to "1",
                        "affiliateCode" to PreferenceManager.getInstance().getPartnerizeConversionID().toString(),
                        "rCode" to referralCode,
                    ),
                )
            }
            // Null on failure, so getCart falls back to the cart it first fetched.
            return cartResponse.getOrNull()
        }
        // Reached when any of the removal conditions fails; the caller then keeps the original
        // cart.
        return null
    }
}
