/*
 * Builds the Combine Order panel state from the user's upcoming subscription deliveries.
 * shouldFetch allows fetching only after add, subscribe, unsubscribe or delete requests. fetch
 * calls the cart API with the region's country and postal code, but only for logged-in users.
 * reduce maps the UpComingDeliveries into a CombineOrderViewState and copies it into the cart view
 * state. The last panel state built is kept in a field, so a reduce without a usable result reuses
 * it, and fetch drops it when the country changes.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.model.UpComingDeliveries
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.view.combineorder.ProductDetail
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * Upcoming Deliveries 获取器
 * 职责：获取即将到来的配送信息，用于 Combine Order 功能
 */
class UpcomingDeliveriesFetcher : CartAdditionalDataFetcher {

    /**
     * Holds the most recent panel state from reduce for the lifetime of this fetcher instance;
     * reduce falls back to it, and fetch clears it on a country change.
     */
    private var combineOrderViewState: CombineOrderViewState? = null

    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean {
        // 只在以下请求类型后获取即将到来的配送信息
        return try {
            // Only these request types return true; any other CartRequest subtype skips the
            // delivery call.
            when (cartRequest) {
                is CartRequest.AddToCartRequest,
                is CartRequest.AddSavedForLaterProductToCart,
                is CartRequest.AddAllSavedForLaterProductsToCartRequest,
                is CartRequest.SubscribeRequest,
                is CartRequest.DeleteProductsRequestV3,
                is CartRequest.UnsubscribeRequest,
                is CartRequest.DeleteProductsRequest,
                is CartRequest.DeleteAllRequest -> true

                else -> false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
            false
        }
    }

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any? {
        if (!MelvoVanAccountManager.isLoggedIn()) {
            return null
        }

        // 如果国家改变，重置 combineOrderViewState
        if (isCountryChanged(cartRequest = cartRequest)) {
            combineOrderViewState = null
        }

        // 调用配送 API，超时或失败时返回 null
        return kotlin.runCatching {
            // A 10-second timeout or any API failure is caught by runCatching and returned as
            // null, not thrown.
            withTimeout(10000L) {
                CartManager.cartApiV2.getUpComingDelivery(
                    countryCode = regionalShippingInfo.countryCode,
                    zipCode = regionalShippingInfo.postalCode
                )
            }
        }.getOrNull()
    }

    override fun reduce(
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? {
        return try {
            if (!MelvoVanAccountManager.isLoggedIn()) {
                // For a logged-out user the state is combined with a null CombineOrderViewState
                // through its plus operator, and the cached field is left untouched.
                return currentViewState + (null as CombineOrderViewState?)
            }

            // Mapping errors become null here, so the cached state is used rather than the outer
            // catch.
            val newState = kotlin.runCatching {
                // Results of any other type, including null from fetch, also produce null here and
                // keep the cached panel.
                val currentCombineOrderViewState = result as? UpComingDeliveries
                if (currentCombineOrderViewState != null) {
                    val subs = currentCombineOrderViewState.subscriptionList
                    // 是否有订阅商品
                    val isSubscribe = !currentCombineOrderViewState.subscriptionList.isNullOrEmpty()
                    //获取订阅商品
                    val subscribeProductVO = isSubscribe.let {
                        subs
                    }
                    // Gives one image URL per subscription item, built from partNumber and
                    // primaryImageIndex; mapNotNull drops null URLs, so this list can be shorter
                    // than products.
                    val productImageList = subscribeProductVO?.mapNotNull {
                        UrlUtils.convertImageUrl(
                            it?.partNumber,
                            it?.primaryImageIndex?.toString()
                        )
                    } ?: emptyList()
                    // Gives one AddUpdateRequest per item, with null items giving null pid and
                    // qty, so its size matches the subscription list.
                    val products = subscribeProductVO?.map {
                        AddUpdateRequest(
                            pid = it?.productId,
                            qty = it?.quantity
                        )
                    } ?: emptyList()
                    // The takeIf test is the same non-empty check as isSubscribe, so
                    // productDetail, nextDeliveryDate and adjustedTotal are all set only when
                    // subscriptions exist.
                    val productDetail =
                        isSubscribe.takeIf {
                            currentCombineOrderViewState.subscriptionList?.isNotEmpty() == true
                        }?.let {
                            val detailVO = ProductDetail(
                                imageList = productImageList, detail = products
                            )
                            return@let detailVO
                        }
                    val nextDeliveryDate: String = isSubscribe.takeIf {
                        currentCombineOrderViewState.subscriptionList?.isNotEmpty() == true
                    }?.let {
                        // A missing date or total becomes an empty string rather than null.
                        return@let currentCombineOrderViewState.nextDeliveryDate ?: ""
                    } ?: ""
                    val adjustedTotal: String = isSubscribe.takeIf {
                        currentCombineOrderViewState.subscriptionList?.isNotEmpty() == true
                    }?.let {
                        return@let currentCombineOrderViewState.adjustedTotal ?: ""
                    } ?: ""
                    // An empty or null subscription list still yields a hidden panel rather than
                    // null, so it replaces the cached state.
                    val combineOrderViewState = if (isSubscribe) {
                        CombineOrderViewState(
                            isVisible = true,
                            arrivingDate = nextDeliveryDate,
                            priceTotal = adjustedTotal,
                            productDetail = productDetail ?: ProductDetail(arrayListOf(), arrayListOf()),
                        )
                    } else {
                        CombineOrderViewState(isVisible = false)
                    }
                    combineOrderViewState
                } else null
            }.getOrNull()
            // newState is null only when the result was not UpComingDeliveries or the mapping
            // threw.
            val newCombineOrderViewState = newState ?: combineOrderViewState
            combineOrderViewState = newCombineOrderViewState
            currentViewState.copy(combineOrderViewState = newCombineOrderViewState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduce", e, "Checkout")
            null
        }
    }
}
