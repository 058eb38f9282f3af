/*
 * Loads the promo retention campaign for the cart and merges it into the cart view state.
 * shouldFetch decides whether to load, fetch calls the central API under a time limit, and reduce
 * adds the result to the state. retentionModel is kept between calls, so a failed load can reuse
 * the last good model.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.PALCentralApi
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class PromoRetentionFetcher : CartAdditionalDataFetcher {

    /**
     * Last model merged by reduce. It is cleared when retention is disabled or the country
     * changes.
     */
    private var retentionModel: PromoRetentionModel? = null

    /**
     * Needs a logged-in account and the config flag; any exception counts as disabled.
     */
    private fun isPromoRetentionEnabled(): Boolean = try {
        MelvoVanAccountManager.isLoggedIn() && CheckoutKoinContext.get().get<PrepayConfig>().isPromoRetentionEnable()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPromoRetentionEnabled", e, "Checkout")
        false
    }

    override fun shouldFetch(
        cartRequest: CartRequest,
        viewState: CartViewState
    ): Boolean = try {
        isRefreshAdditionalInfo(cartRequest)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
        false
    }

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any? {
        // When retention is disabled the cache is dropped, so a later reduce cannot fall back to a
        // stale model.
        if (!isPromoRetentionEnabled()) {
            retentionModel = null
            return null
        }

        if (isCountryChanged(cartRequest)) {
            retentionModel = null
        }

        return try {
            // Gives the API call 10 seconds. The data is returned as is, and reduce does the cast.
            withTimeout(10000L.toDuration(DurationUnit.MILLISECONDS)) {
                CheckoutKoinContext.get().get<PALCentralApi>()
                    .getRetentionCampaign().data
            }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

    override fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? = try {
        if (!isPromoRetentionEnabled()) {
            currentViewState + null as PromoRetentionModel?
        } else {
            // A null or non-model result falls back to the cached model. For example, after a
            // timeout the previous campaign stays in the state.
            val model = result as? PromoRetentionModel ?: retentionModel
            retentionModel = model
            currentViewState + model
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("reduce", e, "Checkout")
        null
    }
}
