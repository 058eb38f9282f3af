/*
 * Produces the cart's subscription discount label. fetch asks the PALApi from the checkout Koin
 * root scope for the country's subscription percentage, and reduce turns a SubscriptionDiscount
 * into percentageLabel on a copied CartViewState. shouldFetch decides whether the call is made at
 * all.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.carticl.view.emptycart.SubscriptionDiscount
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * 订阅折扣获取器
 * 职责：获取国家订阅折扣百分比
 */
class SubscriptionDiscountFetcher : CartAdditionalDataFetcher {

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any? {
        // 超时或失败时返回 null
        return kotlin.runCatching {
            // withTimeout stops the call after 10 seconds; runCatching turns that timeout or any
            // API error into null, and otherwise only the response's data is returned.
            withTimeout(10000L) {
                CheckoutKoinContext.get().scopeRegistry.rootScope.get<PALApi>().getSubscriptionPercentage(
                    regionalShippingInfo.countryCode
                )
            }
        }.getOrNull()?.data
    }

    override fun reduce(
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState {
        return try {
            var percentageLabel: String? = null
            // A result that is not a SubscriptionDiscount, including null, leaves the label null,
            // and the copy below then clears any label shown before.
            val subscriptionPercentage = result as? SubscriptionDiscount
            if (subscriptionPercentage != null) {
                Timber.tag("ICart").i("subscriptionPercentage is not null")

                // No label when isASEnabled is false or the discount is zero or negative; toInt
                // truncates, so 0.125 becomes "12%".
                if (subscriptionPercentage.isASEnabled &&
                    subscriptionPercentage.discountPercentage > 0
                ) {
                    val discount = subscriptionPercentage.discountPercentage
                    // 折扣为小数，乘以 100 转为百分比标签（如 0.4 表示 40%）
                    percentageLabel = "${(discount * 100).toInt()}%"

                }
            }
            Timber.tag("ICart").i("percentageLabel: $percentageLabel")

            currentViewState.copy(percentageLabel = percentageLabel)
        } catch (e: Exception) {
            // On an exception the incoming state is returned unchanged, keeping the old label.
            HandleExceptionUtils.handleException("reduce", e, "Checkout")
            currentViewState
        }
    }

    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean {
        return try {
            val isRefreshAdditionalInfo = isRefreshAdditionalInfo(cartRequest = cartRequest)
            // A fetch happens when the available product list is empty or isRefreshAdditionalInfo
            // reports true; an exception counts as no fetch.
            viewState.isAvailableProductListEmpty || isRefreshAdditionalInfo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
            false
        }
    }
}
