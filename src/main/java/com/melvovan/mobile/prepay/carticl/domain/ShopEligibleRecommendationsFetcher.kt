/*
 * Decides whether to load recommended products for the cart, loads them, and writes them into the
 * view state. shouldFetch requires experiment group 2 or 3, no BOGO encouragement, one of two
 * scenarios (promo progress bar with a progress bar present, or shop-eligible banner with a
 * nonempty title), and at least one refresh trigger. fetch picks a repository request by scenario,
 * and reduce copies the returned products into recommendedProductList. A PromoRecommendation read
 * from the shared additionalDataCache under this class's simple name keeps the coupon code it was
 * loaded for, so a changed coupon makes it stale. The checks and reduce report exceptions under
 * "Checkout" and fall back to false, or to null in reduce.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.PromoRecommendation
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import kotlinx.coroutines.CoroutineScope

class ShopEligibleRecommendationsFetcher : CartAdditionalDataFetcher {
    private val inspiredRecRepository = RecommendationRepository()

    /**
     * Expired when the rotation is new, the cached coupon differs from the applied one, or BOGO
     * encouragement is shown; an exception counts as not expired.
     */
    override fun isAdditionalCacheExpired(viewState: CartViewState): Boolean {
        return try {
            viewState.recommendationRotation?.isNewRotation == true || isCachedCodeStale(viewState) || viewState.hasBOGOEncourage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAdditionalCacheExpired", e, "Checkout")
            false
        }
    }

    /**
     * With no cached PromoRecommendation there is nothing to be stale, so this returns false. A
     * missing coupon becomes "" before comparing: cached "SAVE10" with the coupon removed gives
     * "SAVE10" != "", so the cache is stale.
     */
    private fun isCachedCodeStale(viewState: CartViewState): Boolean {
        return try {
            val cache =
                CartComponents.store.additionalDataCache.get(this::class.java.simpleName) as? PromoRecommendation  // last cached data
                    ?: return false

            cache.promoCode != viewState.orderDiscount?.couponCode.orEmpty()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCachedCodeStale", e, "Checkout")
            false
        }
    }

    override fun shouldFetch(
        cartRequest: CartRequest,
        viewState: CartViewState
    ): Boolean {
        return try {
            // Holds true when the cache has no PromoRecommendation, so an empty cache counts as a
            // reason to refresh.
            val cachedRecommendation =
                (CartComponents.store.additionalDataCache.get(this::class.java.simpleName) as? PromoRecommendation) == null

            val isANewRotation = viewState.recommendationRotation?.isNewRotation == true

            val shouldRefreshAdditionalInfo = isRefreshAdditionalInfo(cartRequest)

            // A different couponCode was applied
            val isCachedCodeStale =
                if (cachedRecommendation) false else isCachedCodeStale(viewState)

            // True only when none of the four triggers holds. Example: cached data for the same
            // coupon, no new rotation and no refresh request gives true, and the negation below
            // makes shouldFetch return false.
            val shouldRefreshRecommendation =
                !(shouldRefreshAdditionalInfo || cachedRecommendation || isANewRotation || isCachedCodeStale)

            // BOGO encouragement blocks the fetch, even though it also marks the cache expired
            // above.
            showRecommendationProductCarousel() && (!viewState.hasBOGOEncourage && (isPromoProgressAddonScenario(
                viewState
            ) || isShopEligibleBannerAddonScenario(viewState)) && !shouldRefreshRecommendation)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldFetch", e, "Checkout")
            false
        }
    }

    /**
     * The scope, request and shipping info are not used; the result is a PromoRecommendation or
     * null.
     */
    override suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any? = getPromoRecommendation(viewState)

    override fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState? {
        return try {
            when {
                // The gate is checked again against the current state. A result that is null or
                // not a PromoRecommendation sets the list to empty, which clears any earlier
                // products.
                showRecommendationProductCarousel() && (isShopEligibleBannerAddonScenario(
                    currentViewState
                ) || isPromoProgressAddonScenario(currentViewState)) -> {
                    val recommendation = result as? PromoRecommendation

                    val products = recommendation?.products

                    currentViewState.copy(
                        recommendedProductList = products.orEmpty()
                    )
                }
                else -> {
                    // Outside both scenarios, or when the carousel group is off, the state passes
                    // through unchanged.
                    currentViewState
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduce", e, "Checkout")
            // Returning null on an exception leaves the caller to handle a missing state.
            null
        }
    }

    //Scenario where the cart should add auto showRecommendationType banner items (Shop $XX get this promo X)
    private fun isShopEligibleBannerAddonScenario(uiState: CartViewState): Boolean {
        return try {
            val showRecommendationType = uiState.recommendationRotation?.showRecommendationType
            val shopEligibleBannerTitle = uiState.shopEligibleBannerTitle

            // The rotation must name the banner type, and the banner needs a nonempty title to
            // show.
            showRecommendationType != null && showRecommendationType == RecommendationType.ShopEligibleBanner.type
                    && !shopEligibleBannerTitle.isNullOrEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShopEligibleBannerAddonScenario", e, "Checkout")
            false
        }
    }

    //Scenario where the cart should add auto showRecommendationType promo progress items (Shop $XX get this promo X)
    private fun isPromoProgressAddonScenario(uiState: CartViewState): Boolean {
        return try {
            val showRecommendationType = uiState.recommendationRotation?.showRecommendationType
            val promoProgressAddon =
                showRecommendationType != null && showRecommendationType == RecommendationType.PromoProgressBar.type
            // The type must match, and a progress bar must be present in the state.
            promoProgressAddon && uiState.promoProgressbar != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPromoProgressAddonScenario", e, "Checkout")
            false
        }
    }

    //Checks if the recommendation (P2) experiment group shows the product carousel
    private fun showRecommendationProductCarousel(): Boolean {
        return try {
            val group = CartComponents.domainManager.recommendationPhase2Group
            // Only group values 2 and 3 enable the carousel; any other value, or an exception,
            // gives false.
            group == 2 || group == 3
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRecommendationProductCarousel", e, "Checkout")
            false
        }
    }

    private suspend fun getPromoRecommendation(viewState: CartViewState): PromoRecommendation? {
        val isPromoProgressAddonScenario = isPromoProgressAddonScenario(viewState)
        val isShopEligibleBannerAddonScenario = isShopEligibleBannerAddonScenario(viewState)
        // The coupon is stored with the products so isCachedCodeStale can later detect a coupon
        // change.
        val promoCode = viewState.orderDiscount?.couponCode.orEmpty()

        // The progress-bar scenario is checked first and wins when both scenarios match. getOrNull
        // turns a failed repository call into null.
        val products = when {
            isPromoProgressAddonScenario -> { // PromoProgressBar Scenario
                inspiredRecRepository.getRecommendationProductList(
                    pageSize = 10
                ).getOrNull()
            }
            isShopEligibleBannerAddonScenario && !viewState.showShopEligibleItemsAddon -> { // ShopEligibleBanner Items Scenario
                inspiredRecRepository.getRecommendationProductList(
                    pageSize = 10
                ).getOrNull()
            }
            isShopEligibleBannerAddonScenario && viewState.showShopEligibleItemsAddon -> {
                // Only the banner with the items add-on builds a coupon-specific request; if no
                // request can be built, products stay null.
                toPromoRecommendationRequest(viewState.orderDiscount?.couponCode.orEmpty())?.let {
                    inspiredRecRepository.getRecommendationProductList(it).getOrNull()
                }
            }
            else -> { // Non Recommendation Scenario, the scenario where no recommendation is needed
                null
            }
        }

        // Null or empty products yield null. Null entries are dropped afterwards, so [p1, null]
        // keeps [p1], while [null] passes this check and gives an empty product list.
        return if (!products.isNullOrEmpty()) {
            PromoRecommendation(
                promoCode = promoCode,
                products = products.filterNotNull()
            )
        } else {
            null
        }
    }
}
