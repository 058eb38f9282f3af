/*
 * Decides when free-shipping add-on recommendations must be loaded for the cart, loads them and
 * merges them into the cart view state. shouldFetch allows a fetch only in the recommendation
 * scenario, and only when there is a new rotation, no cached data or a shift in the matching price
 * range. fetch downloads the price ranges, picks the one that matches the current gap and requests
 * products for it. The instance keeps the downloaded ranges and the last range used, so
 * shouldFetch's range comparison relies on an earlier fetch.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.prepay.api.response.FreeShippingPriceRanges
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.FreeShippingRecommendation
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import kotlinx.coroutines.CoroutineScope

class FreeShippingRecommendationsFetcher: CartAdditionalDataFetcher {

    private val freeShippingRepository = RecommendationRepository()
    /**
     * Filled only by fetch when the download returns ranges; hasPriceRangeChanged reads it to find
     * the range for a new gap.
     */
    private val priceRangeList = mutableListOf<FreeShippingPriceRanges.PriceRange>()
    /**
     * Range used by the latest fetch; null until one is picked and cleared at the start of every
     * fetch.
     */
    private var lastPriceRange: FreeShippingPriceRanges.PriceRange? = null

    /**
     * Expired when the rotation is new or a BOGO encourage is shown; an exception counts as not
     * expired.
     */
    override fun isAdditionalCacheExpired(viewState: CartViewState): Boolean {
        return try {
            (viewState.recommendationRotation?.isNewRotation == true) || viewState.hasBOGOEncourage
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isAdditionalCacheExpired", ex, "Checkout")
            false
        }
    }

    override fun shouldFetch(
        cartRequest: CartRequest,
        viewState: CartViewState,
    ): Boolean {
        return try {
            val dataCache = CartComponents.store
            // Looked up under this class's simple name; a cached value of another type counts as
            // missing.
            val existingData = dataCache.additionalDataCache[this::class.java.simpleName] as? FreeShippingRecommendation
            val isNewRotation = isRefreshAdditionalInfo(cartRequest)
                    || viewState.recommendationRotation?.isNewRotation == true

            // With no cached recommendation this is true at once, so the first check fetches
            // whenever the scenario holds.
            val priceRangeChanged = existingData == null || hasPriceRangeChanged(viewState)
            isFreeShippingWithRecommendationScenario(viewState)
                    && (isNewRotation || priceRangeChanged)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("shouldFetch", ex, "Checkout")
            false
        }
    }

    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState,
    ): FreeShippingRecommendation? {
        // Cleared first so that a failed download or an unmatched gap leaves no stale range for
        // hasPriceRangeChanged to compare against.
        lastPriceRange = null
        val result = freeShippingRepository.getPriceRanges().getOrNull()

        // A failed or empty download returns null and leaves the previous priceRangeList in place.
        if (result.isNullOrEmpty()) return null
        priceRangeList.clear()
        priceRangeList.addAll(result)
        return fetchFreeShippingRecommendation(viewState, result)
    }

    override fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?,
    ): CartViewState? {
        return try {
            // Outside the scenario the state is returned unchanged; inside it, a missing or
            // mistyped result clears recProducts to empty and priceRanges to null.
            if (isFreeShippingWithRecommendationScenario(currentViewState)) {
                val freeShippingRecommendation = result as? FreeShippingRecommendation
                currentViewState.copy(
                    recProducts = freeShippingRecommendation?.products ?: emptyList(),
                    priceRanges = freeShippingRecommendation?.priceRanges
                )
            } else {
                currentViewState
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("reduce", ex, "Checkout")
            null
        }
    }

    private fun hasPriceRangeChanged(viewState: CartViewState): Boolean {
        return try {
            // Before any fetch the list is empty, so no range is found and this reports no change.
            val priceRangeForCurrentGap =
                findPriceRangeForGap(viewState, priceRangeList) ?: return false
            (priceRangeForCurrentGap.fromPriceInUsd != lastPriceRange?.fromPriceInUsd
                    || priceRangeForCurrentGap.toPriceInUsd != lastPriceRange?.toPriceInUsd)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("hasPriceRangeChanged", ex, "Checkout")
            false
        }
    }

    private suspend fun fetchFreeShippingRecommendation(
        uiState: CartViewState,
        priceRanges: List<FreeShippingPriceRanges.PriceRange>
    ): FreeShippingRecommendation? {
        val priceRange = findPriceRangeForGap(uiState, priceRanges) ?: return null
        // Recorded before the product request, so the range counts as used even if that request
        // fails.
        lastPriceRange = priceRange

        // A failed product request still yields a recommendation, with an empty product list
        // instead of null.
        return freeShippingRepository.getInspiredProductListByPriceRanges(
            priceRange,
            RECOMMENDATION_SIZE
        ).getOrNull()?.let { result -> FreeShippingRecommendation(priceRange, priceRanges, result) }
            ?: FreeShippingRecommendation(priceRange, priceRanges, emptyList())
    }

    // Picks the last range that contains the gap, falling back to the first range.
    private fun findPriceRangeForGap(
        uiState: CartViewState,
        priceRanges: List<FreeShippingPriceRanges.PriceRange>
    ): FreeShippingPriceRanges.PriceRange? {
        try {
            // Null gaps and null bounds count as 0.0; with ranges 0–10 and 10–20, a gap of 10
            // picks 10–20 and a gap of 25 falls back to 0–10.
            val gap = uiState.freeShippingGapInUSD ?: 0.0
            val priceRange = priceRanges.lastOrNull {
                (it.fromPriceInUsd ?: 0.0) <= gap && gap <= (it.toPriceInUsd ?: 0.0)
            }
            return priceRange ?: priceRanges.firstOrNull()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("findPriceRangeForGap", ex, "Checkout")
            return null
        }
    }

    private fun isFreeShippingWithRecommendationScenario(uiState: CartViewState): Boolean {
        try {
            val freeShippingRatio = uiState.freeShippingRatio ?: 0
            val recommendationRotation = uiState.recommendationRotation
            val recommendationPhase2Group =
                CartComponents.domainManager.recommendationPhase2Group
            // Group 2 always qualifies, group 3 only at a ratio of 50 or more (40 fails), and any
            // other group never does.
            val isRecommendationPhase2Group =
                (recommendationPhase2Group == 2
                || (recommendationPhase2Group == 3 && freeShippingRatio >= 50))

            // All must hold: flag enabled, free-shipping rotation, ratio under 100, no BOGO
            // encourage.
            return isAndroidFreeShippingAddonRecommendationEnable()
                    && recommendationRotation != null
                    && recommendationRotation.isFreeShippingType
                    && freeShippingRatio < 100
                    && isRecommendationPhase2Group
                    && !uiState.hasBOGOEncourage
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isFreeShippingWithRecommendationScenario", ex, "Checkout")
            return false
        }
    }

    companion object {
        private const val RECOMMENDATION_SIZE = 10
    }
}
