/*
 * Decides whether PAL cart recommendations are needed, fetches them and folds them into the cart
 * view state. The caller runs shouldFetch, then fetch, then reduce with fetch's result. Each step
 * catches its own failures and turns them into false, null or an unchanged state instead of
 * throwing. The request body is built from the shared CartStore out of current, unavailable,
 * recently viewed and saved-for-later product ids.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.carticl.domain.CartRecommendations
import com.melvovan.mobile.prepay.carticl.domain.PALInspiredProductRequestBody
import com.melvovan.mobile.prepay.carticl.domain.PALRecommendationsApi
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import org.koin.core.qualifier.named

internal class PalRecommendationFetcher : CartAdditionalDataFetcher {
    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean {
        try {
            // Fetch only when a refresh is due and the rotation is of PAL type. A refresh is due
            // either because isRefreshAdditionalInfo says so or because the rotation asks for an
            // immediate refresh. A null rotation gives false even when a refresh is requested.
            val rotation = viewState.recommendationRotation
            return (
                isRefreshAdditionalInfo(cartRequest) ||
                    rotation?.refreshImmediately == true
                ) &&
                rotation != null &&
                rotation.isPALRecType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "shouldFetch",
                e,
                "Checkout",
            )
            // Any exception is reported and treated as do-not-fetch.
            return false
        }
    }

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState,
    ): Any? = runCatching {
        // The timeout is 10 000 ms. runCatching turns a timeout, a failed Koin lookup or a call
        // error into null, which reduce treats as no new data.
        withTimeout(10 * 1000) {
            CheckoutKoinContext.get().get<PALRecommendationsApi>(named("PALRec")).getRecInspiredProductList(
                getPALInspiredProductRequestBody(),
            )
        }
    }.getOrNull()

    override fun reduce(currentViewState: CartViewState, result: Any?): CartViewState? {
        try {
            // A null or unexpected result returns the current state, so the earlier
            // recommendations are kept.
            val recData = result as? CartRecommendations ?: return currentViewState
            val products = recData.recommendations ?: emptyList()
            // The flag passed to trackViewItemList is true only when the shown recommendation type
            // equals the time-limited offer type.
            CartStore.additionalDataSource.trackViewItemList(
                products,
                currentViewState.showRecommendationType == RecommendationType.TimeLimitedOffer.type,
            )
            return currentViewState.copy(recommendations = products)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "reduce",
                e,
                "Checkout",
            )
            // Unlike the early return above, a failure here gives the caller null rather than a
            // state.
            return null
        }
    }

    private fun getPALInspiredProductRequestBody(): PALInspiredProductRequestBody? {
        try {
            // Ids are parsed as Int, and ids that are not numbers are dropped; for example, pids
            // "123" and "A7" give [123].
            val availableLineItems = CartStore.uiState.availableLineItems.mapNotNull {
                it.pid.toIntOrNull()
            }
            val unavailableLineItems =
                CartStore.uiState.unavailableViewStateList?.mapNotNull {
                    it.pid.toIntOrNull()
                } ?: emptyList()

            val recentItems = CartStore.additionalDataSource.recentProducts?.mapNotNull {
                it.id.toIntOrNull()
            } ?: emptyList()

            // Saved-for-later ids count only once that list has loaded with DataState.Success. Any
            // other state contributes an empty list.
            val savedForLaterItems = (
                CartStore.additionalDataSource.savedForLaterDataSource
                    .state
                    .savedForLaterProductListState
                    .value as? DataState.Success<SnapshotStateList<Product>>
                )
                ?.payload
                ?.mapNotNull { it.productId } ?: emptyList()

            return PALInspiredProductRequestBody(
                excludeProductIds = availableLineItems,
                unAvailableProductIds = unavailableLineItems,
                browsingHistoryProductIds = recentItems,
                savedForLaterProductIds = savedForLaterItems,
                timeLimitedType = CartStore.uiState.showRecommendationType,
                displayType = "carousel",
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getPALInspiredProductRequestBody",
                e,
                "Checkout",
            )
            // A failure yields a null body, which fetch still passes to getRecInspiredProductList.
            return null
        }
    }
}
