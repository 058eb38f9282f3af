/*
 * Loads the cart for a cart request and turns the outcome into either a new view state or an
 * error. `handle` runs the cart fetch and the upcoming-deliveries fetch concurrently, and caches
 * the deliveries result. A separate fire-and-forget job refreshes the shared address info. The
 * cart comes from the V3 API when split shipment is on, and from the V2 API otherwise. Either
 * version goes through the same referral-code removal step before it is reduced into
 * `context.viewState` and passed to the response pipeline. A null cart goes to the error pipeline
 * instead.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.cart.helper.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartAdditionalDataFetcher
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.domain.reduce
import com.melvovan.mobile.prepay.carticl.ksa.domain.reduceCartV3
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.qualifier.named
import timber.log.Timber

class LoadCartRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Read once before any work starts, so the V2/V3 choice below and the split between
        // `reduce` and `reduceCartV3` stay consistent for this call.
        val isSplitShipment = CartManager.isSplitShipment()

        coroutineScope {
            // Launched in `context.scope` rather than in this `coroutineScope`, so `handle` does
            // not wait for the address refresh and its outcome does not affect the cart result.
            context.scope.launch { fetchAddressWithLoginStatus() }

            val upcomingDeliveriesFetcher: CartAdditionalDataFetcher =
                CheckoutKoinContext.get().get<CartAdditionalDataFetcher>(named("UpcomingDeliveries"))
            // The two `async` blocks run concurrently, and `handle` returns only after both awaits
            // complete.
            val upComingDeliveriesDeferred = async {
                getUpComingDelivers(request, context, upcomingDeliveriesFetcher)
            }
            val cartResponseDeferred: Deferred<Parcelable?> = async {
                        if (isSplitShipment)
                            getCartV3(context)
                        else
                            getCartV2(context)
                }

            val cartResponse: Parcelable? = cartResponseDeferred.await()
            val upComingDeliveries = upComingDeliveriesDeferred.await()
            // The cache key is the runtime class's simple name of the fetcher from Koin. The value
            // is null whenever `getUpComingDelivers` skipped the fetch.
            CartStore.updateAdditionalCache(upcomingDeliveriesFetcher::class.java.simpleName, upComingDeliveries)

            // True when any of the passed events is `ViewCart`. It selects the
            // `reduce`/`reduceCartV3` path with `true` instead of the `+` operator.
            val isShowCartAction = cartEvents.any { it is CartEvents.ViewCart }

            // Null here covers a failed call caught by `runCatching`, a response without a cart,
            // and an early return from the V2/V3 getters.
            if (cartResponse == null) {
                // 处理加载失败
                when (request) {
                    is CartRequest.LoadCartRequest -> {
                        // The initial load shows a full error state but keeps the current regional
                        // shipping info, so location data survives the failure.
                        context.updateStore(request, CartViewState(
                            DataState.Error(""),
                            regionalShippingInfo = context.regionalShippingInfo
                        ))
                    }

                    is CartRequest.RefreshCart -> {
                        // A refresh keeps the existing cart on screen and only shows a toast,
                        // built from an empty `Throwable` that carries no server message.
                        val toastEvent = Throwable().getCartErrorToastEvent()
                        context.sendEvent(
                            CartEvents.CartToastEffect(
                                toastEvent,
                                ToastError
                            )
                        )
                    }

                    else -> {
                        // Other request types are only logged here. The error pipeline below still
                        // runs for every request type.
                        Timber.tag("MELVOVAN_CartArchitecture").i(
                            "Unsupported request: ${request::class.java.simpleName}"
                        )
                    }
                }
                // 处理错误状态
                context.processErrorPipeline(
                    request,
                    Throwable("Failed to load cart data")
                )
            } else {
                // 根据数据类型选择合适的 reduce 函数
                val newState = when (cartResponse) {
                    is CartV3 -> {
                        // The `else` branch after these two cases can only return the state
                        // unchanged. The deferred produces either a `CartV3` or a
                        // `Cart.CartModel`, and nulls were handled above.
                        if (isShowCartAction) {
                            context.viewState.reduceCartV3(cartResponse, true)
                        } else {
                            context.viewState + cartResponse
                        }
                    }

                    is Cart.CartModel -> {
                        if (isShowCartAction) {
                            context.viewState.reduce(cartResponse, true)
                        } else {
                            context.viewState + cartResponse
                        }
                    }

                    else -> context.viewState // 兜底处理
                }
                // 交给响应管道处理
                context.processResponsePipeline(
                    request = request,
                    newState = newState,
                    response = cartResponse,
                    cartEvents = *cartEvents
                )
            }
        }
    }

    /**
     * Returns null without fetching for guests, or when the fetcher reports that this request does
     * not need fresh additional info.
     */
    private suspend fun getUpComingDelivers(
        request: CartRequest,
        context: CartOperationContext,
        additionalDataFetcher: CartAdditionalDataFetcher
    ): Parcelable? {
        // `isRefreshAdditionalInfo` is evaluated once for this log and again in the condition
        // below.
        Timber.tag("CartManager")
            .i("UpcomingDeliveriesFetcher isRefreshAdditionalInfo: ${additionalDataFetcher.isRefreshAdditionalInfo(request)}")
        if (MelvoVanAccountManager.isLoggedIn() && additionalDataFetcher.isRefreshAdditionalInfo(request)) {
            Timber.tag("CartManager").i("UpcomingDeliveriesFetcher start fetch")
            return additionalDataFetcher.fetch(
                scope = context.scope,
                request = request,
                regionalShippingInfo = context.regionalShippingInfo,
                viewState = context.viewState
            )
        } else {
            return null
        }
    }

    private suspend fun fetchAddressWithLoginStatus() {
        // Skips the repository call when the address was already loaded or the user is a guest,
        // since only logged-in users have a stored address.
        if (SharedShippingRegionalInfo.addressInfo.isAddressLoaded || !MelvoVanAccountManager.isLoggedIn()) return
        val repoAddress = SharedShippingRegionalInfo.getAddressInfo()
        // A missing pair yields `isRegionEH = false` and a null address, and these values are
        // still written back.
        val isRegionEH = repoAddress?.first ?: false
        val addressEH = repoAddress?.second
        // The lambda runs with the current address info as receiver, so only these two fields
        // change.
        SharedShippingRegionalInfo.setAddressInfo {
            copy(addressEH = addressEH, isAddressIsRegionEH = isRegionEH)
        }
    }

    private suspend fun getCartV2(context: CartOperationContext): Cart.CartModel? {
        val cartApiV2 = CartManager.cartApiV2

        val regionalShippingInfo = context.regionalShippingInfo

        val promoCode = PreferenceManager.getInstance().getStringValue("promoCode")
        val rewardsDeepLinkCode = PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")

        // The regional postal code is used only when a zip code is required and the value is
        // non-blank. For example, `isZipCodeNeeded = false` with postal code "12345" still falls
        // back to `ZipCodeSyncHelper.getCCLZipCode()`.
        val finalPostalCode = regionalShippingInfo.postalCode.takeIf { regionalShippingInfo.isZipCodeNeeded && it.isNotNullOrBlank() }
            ?: ZipCodeSyncHelper.getCCLZipCode()

        val cartModel = runCatching {
            val updateShippingServiceId = SharedShippingRegionalInfo.shippingRegionalInfo.updateShippingServiceId
            val countryCode = regionalShippingInfo.countryCode
            val addressId = regionalShippingInfo.addressId
            // This is the inverse of the new BOGO encourage section flag: true when that feature
            // is disabled.
            val withoutWeb = !CartManager.isAndroidEnableNewBogoEncourageSection
            val city = getIHCity(regionalShippingInfo)

            // Logged-in and anonymous users hit different endpoints with identical arguments.
            val response = if (MelvoVanAccountManager.isLoggedIn()) {
                cartApiV2.fetchCart(
                    zipCode = finalPostalCode,
                    serviceType = updateShippingServiceId,
                    country = countryCode,
                    addressId = addressId,
                    withoutWeb = withoutWeb,
                    rewardsCode = rewardsDeepLinkCode,
                    promoCode = promoCode,
                    city = city
                )
            } else {
                cartApiV2.fetchAnonymousCart(
                    zipCode = finalPostalCode,
                    serviceType = updateShippingServiceId,
                    country = countryCode,
                    addressId = addressId,
                    withoutWeb = withoutWeb,
                    rewardsCode = rewardsDeepLinkCode,
                    promoCode = promoCode,
                    city = city
                )
            }

            // A null response body yields a null cart, which `handle` treats as a load failure.
            response?.cart
        }.onFailure {
            // Any exception from the calls above is logged and turned into null by `getOrNull`.
            Timber.tag("MELVOVAN_CartArchitecture").e(it)
        }.getOrNull()

        // A null cart returns null straight away. Otherwise the cleaned cart is returned when
        // removal produced one, falling back to the cart as fetched. For example, with no referral
        // code the helper returns null and the original cart is kept.
        return processRCodeAndAffiliateCode(cartModel ?: return null) ?: cartModel
    }

    /**
    * 检查 RCode 和 Affiliate Code 并调用接口去掉
    * 返回去掉后的购物车，未处理或失败时返回 null
    * */
    private suspend inline fun processRCodeAndAffiliateCode(cart: Cart.CartModel): Cart.CartModel? {
        val cartApiV2 = CartManager.cartApiV2
        val rCode = cart.referralCode
        val rCodeCreatedTime = cart.referralCodeCreateTimestamp
        // Defaults to 0 when nothing was stored. It is only reported in the success event.
        val affiliateCodeSavedTime = PreferenceManager.getInstance().getLongValue(
            "PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L
        )
        // All three must hold. For example, a referral code "ABC" with a null creation timestamp
        // skips removal and returns null.
        if(!rCode.isNullOrBlank()
            && isAndroidUnifiedHandleRcodeAffiliatedEnable()
            && rCodeCreatedTime != null ){
            // The cart from the removal response becomes the result. A null response body gives a
            // successful but null result.
            val rCodeDeleted = runCatching {
                cartApiV2.referralCode()?.cart
            }.apply {
                // Success sends status "1" with both timestamps. The failure event below sends "0"
                // and omits them.
                onSuccess {
                    Timber.tag("MELVOVAN_CartArchitecture").d("deleteRCodeWithCartResponse Success")
                    OptimizeEventManager.getInstance().trackCommonEvent(
                        AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                        mapOf(
                            "removeRcodeStatus" to "1",
                            "locate" to "1",
                            "affiliateCode" to PreferenceManager.getInstance().partnerizeConversionID.toString(),
                            "rCode" to rCode,
                            "affiliateCodeSavedTime" to affiliateCodeSavedTime.toString(),
                            "rCodeCreatedTime" to rCodeCreatedTime.toString()
                        )
                    )
                }
                onFailure {
                    Timber.tag("MELVOVAN_CartArchitecture").d("deleteRCodeWithCartResponse failure")
                    OptimizeEventManager.getInstance().trackCommonEvent(
                        AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                        mapOf(
                            "removeRcodeStatus" to "0",
                            "locate" to "1",
                            "affiliateCode" to PreferenceManager.getInstance().partnerizeConversionID.toString(),
                            "rCode" to rCode
                        )
                    )
                }
            }
            // Null on failure or on an empty body, so the caller keeps the cart it already had.
            return rCodeDeleted.getOrNull()
        }

        // Removal was not attempted.
        return null
    }

    private suspend fun getCartV3(context: CartOperationContext): CartV3? {
        val regionalShippingInfo = context.regionalShippingInfo
        val cartApi = CartManager.cartApiV3
        // Logs only the hash of the regional info, not its fields.
        Timber.i("Cart Repository shippingCountry with load cart: ${regionalShippingInfo.hashCode()}")
        val promoCode = PreferenceManager.getInstance()
            .getStringValue(
                "promoCode"
            )
        val rewardsDeepLinkCode =
            PreferenceManager.getInstance().getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")
        // Unlike V2, there is no zip-code fallback and no separate anonymous call. The regional
        // postal code is passed as is.
        val cartDeferred = runCatching {
            cartApi.getCart(
                postalCode = regionalShippingInfo.postalCode,
                serviceType = SharedShippingRegionalInfo.shippingRegionalInfo.updateShippingServiceId,
                country = regionalShippingInfo.countryCode,
                addressId = regionalShippingInfo.addressId,
                rewardsCode = rewardsDeepLinkCode,
                promoCode = promoCode,
                city = getIHCity(regionalShippingInfo)
            )
        }.onFailure {
            Timber.tag("MELVOVAN_CartArchitecture").e(it)
        }
        val result = cartDeferred.getOrNull()
        // Same fallback as the V2 path: null when the fetch failed, else the cleaned cart or the
        // original.
        return processRCodeAndAffiliateCode(result ?: return null) ?: result
    }

    /**
     * 检查 RCode 和 Affiliate Code 并调用接口去掉
     * 返回去掉后的购物车，未处理或失败时返回 null
     * */
    private suspend inline fun processRCodeAndAffiliateCode(cart: CartV3): CartV3? {
        // Mirrors the V2 helper, but `deleteRCodeWithCart` returns the cart itself rather than a
        // wrapper.
        val cartApiV3 = CartManager.cartApiV3
        val rCode = cart.referralCode
        val rCodeCreatedTime = cart.referralCodeCreateTimestamp
        // Defaults to 0 when nothing was stored. It is only reported in the success event.
        val affiliateCodeSavedTime = PreferenceManager.getInstance().getLongValue("PROPERTY_PARTNERIZE_CONVERSION_ID_TIMER", 0L)
        // Removal needs a non-blank referral code, the unified handling switch, and a creation
        // timestamp.
        if(!rCode.isNullOrBlank()
            && isAndroidUnifiedHandleRcodeAffiliatedEnable()
            && rCodeCreatedTime != null ){
            val rCodeDeleted = runCatching {
                cartApiV3.deleteRCodeWithCart()
            }.apply {
                // The returned cart is logged here and becomes the result after removal.
                onSuccess { cartModel ->
                    Timber.tag("MELVOVAN_CartArchitecture").d("deleteRCodeWithCartResponse Success:$cartModel")
                    OptimizeEventManager.getInstance().trackCommonEvent(
                        AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                        mapOf(
                            "removeRcodeStatus" to "1",
                            "locate" to "1",
                            "affiliateCode" to PreferenceManager.getInstance().partnerizeConversionID.toString(),
                            "rCode" to rCode,
                            "affiliateCodeSavedTime" to affiliateCodeSavedTime.toString(),
                            "rCodeCreatedTime" to rCodeCreatedTime.toString()
                        )
                    )
                }
                // The failure event omits both timestamps. The error is logged at debug level
                // only.
                onFailure { error ->
                    Timber.tag("MELVOVAN_CartArchitecture").d("deleteRCodeWithCartResponse failure:$error")
                    OptimizeEventManager.getInstance().trackCommonEvent(
                        AnalyticsEvent.EventType.HANDLE_RCODE_AFFILIATE_CODE,
                        mapOf(
                            "removeRcodeStatus" to "0",
                            "locate" to "1",
                            "affiliateCode" to PreferenceManager.getInstance().partnerizeConversionID.toString(),
                            "rCode" to rCode
                        )
                    )
                }
            }
            // Null when the delete call threw, which makes `getCartV3` fall back to the cart it
            // fetched.
            return rCodeDeleted.getOrNull()
        }

        // Removal was not attempted, so the caller keeps the fetched cart.
        return null
    }
}
