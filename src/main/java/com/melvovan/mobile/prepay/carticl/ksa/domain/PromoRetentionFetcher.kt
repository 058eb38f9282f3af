/*
 * Loads a promo retention campaign for signed-in users whose config enables it, and applies it to
 * the cart view state. retentionModel keeps the last applied campaign between calls. fetch clears
 * it when the feature is off or the country changed, and reduce falls back to it when fetch
 * returned nothing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.api.PALCentralApi
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class PromoRetentionFetcher : CartAdditionalDataFetcher {
    private var retentionModel: PromoRetentionModel? = null

    private fun isPromoRetentionEnabled(): Boolean {
        try {
            // Signed-out users get false without the config being consulted.
            if (!MelvoVanAccountManager.isLoggedIn()) return false
            return CheckoutKoinContext.get().get<PrepayConfig>().isPromoRetentionEnable()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isPromoRetentionEnabled",
                e,
                "Checkout",
            )
            return false
        }
    }

    override fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean {
        try {
            return isRefreshAdditionalInfo(cartRequest)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "shouldFetch",
                e,
                "Checkout",
            )
            return false
        }
    }

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState,
    ): Any? {
        if (!isPromoRetentionEnabled()) {
            retentionModel = null
            return null
        }

        // Clearing here means a failed fetch after a country change applies no campaign rather
        // than the previous country's one.
        if (isCountryChanged(cartRequest)) {
            retentionModel = null
        }

        return runCatching {
            withTimeout(10 * 1000) {
                // Only the data part of the response is returned. A timeout after 10 000 ms or any
                // error gives null.
                CheckoutKoinContext.get().get<PALCentralApi>().getRetentionCampaign().data
            }
        }.getOrNull()
    }

    override fun reduce(currentViewState: CartViewState, result: Any?): CartViewState {
        try {
            if (!isPromoRetentionEnabled()) {
                // The cast gives the null a type, so the plus overload for PromoRetentionModel? is
                // chosen.
                return currentViewState + (null as PromoRetentionModel?)
            }
            // Example: if a fetch times out and returns null, the model cached by the previous
            // refresh is applied again and stays cached.
            val model = result as? PromoRetentionModel ?: retentionModel
            retentionModel = model
            return currentViewState + model
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "reduce",
                e,
                "Checkout",
            )
            return currentViewState
        }
    }
}
