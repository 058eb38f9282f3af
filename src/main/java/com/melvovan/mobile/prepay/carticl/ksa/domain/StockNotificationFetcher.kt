/*
 * Loads two kinds of data for out-of-stock cart products at the same time and folds them into the
 * cart view state: notification status from the cart API and back-in-stock dates from the GraphQL
 * service. shouldFetch allows the work only when the request calls for it and there are
 * out-of-stock ids. fetch then runs both requests in the given scope, and reduce turns the result
 * into a NotifyMeStatusListModel. The last model is cached so that a reduce without a usable
 * result can reuse it, until fetch clears the cache for a country change.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.api.ApolloService
import com.melvovan.mobile.prepay.carticl.model.NotifyMeStatusListModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/**
 * Fetches stock notification data (notifyList + backInStockDates) in parallel.
 */
class StockNotificationFetcher : CartAdditionalDataFetcher {

    /**
     * Shared by fetch, which may clear it, and reduce, which reads and replaces it; it is null
     * until a reduce has a model to store.
     */
    private var notifyStatusModel: NotifyMeStatusListModel? = null

    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean {
        // Any exception in these checks is reported and counts as "don't fetch".
        return try {
            isRefreshAdditionalInfo(cartRequest) && viewState.oosPidList.isNotEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
            false
        }
    }

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        shippingRegionalInfo: ShippingRegionalInfo,
        viewState: CartViewState,
    ): Any? {
        if (isCountryChanged(cartRequest)) {
            // Drop the cached status when the country changes
            notifyStatusModel = null
        }
        val oosPidList = viewState.oosPidList
        val email = PreferenceManager.getInstance().getStringValue("key_email_notification_status")
        // Both jobs start before either is awaited, so the two requests overlap and the wait lasts
        // about as long as the slower one.
        val stockJob = scope.async {
            runCatching {
                // runCatching turns a timeout after 10 s or an API error into null, so one failed
                // request does not stop the other.
                withTimeout(10_000) { CartManager.cartApiV2.getStockNotification(oosPidList.toTypedArray(), email) }
            }.getOrNull()
        }
        val backInStockJob = scope.async {
            runCatching {
                withTimeout(10_000) {
                    CheckoutKoinContext.get().get<ApolloService>().fetchBackInStockDateProducts(
                        ids = oosPidList,
                        countryCode = viewState.shippingRegionalInfo.countryCode,
                        postalCode = viewState.shippingRegionalInfo.postalCode,
                    )
                }
            }.getOrNull()
        }
        val notifyList = stockJob.await()
        val backInStockInfo = backInStockJob.await()
        // Either list may be null on its own; the result is still returned so reduce can build a
        // model from whatever arrived. When both are null, no result is returned.
        if (notifyList == null && backInStockInfo == null) return null
        return StockResult(notifyList, backInStockInfo)
    }

    override fun reduce(currentViewState: CartViewState, result: Any?): CartViewState {
        return try {
            val stockResult = result as? StockResult
            // A null or non-StockResult result, such as fetch returning null when both requests
            // failed, falls back to the cached model, which may itself be null.
            val model = if (stockResult != null) {
                NotifyMeStatusListModel(stockResult.notifyList, stockResult.backInStockInfo)
            } else {
                notifyStatusModel
            }
            notifyStatusModel = model
            currentViewState + model
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduce", e, "Checkout")
            // No view state change after a failure.
            currentViewState
        }
    }

    /**
     * Each field is null when its request failed or timed out.
     */
    data class StockResult(
        val notifyList: List<NotifyListItem>?,
        val backInStockInfo: List<GetProductBackInStockDateQuery.Product>?,
    )
}
