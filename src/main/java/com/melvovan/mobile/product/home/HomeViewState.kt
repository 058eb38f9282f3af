/*
 * Immutable snapshot of the home screen: the home page's loading state, item configs and error,
 * the same three kept per category id in maps, plus scroll, banner, tooltip and refresh-count
 * values. As a data class, copy gives a new state with only the named fields changed. The
 * useCompactHomeBanners flag is recomputed on every read from homeItemConfigs.
 */
package com.melvovan.mobile.product.home

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.sections.productcarousel.SectionListType
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouDecision
import com.melvovan.mobile.product.pdp.compose.model.TooltipState

data class HomeViewState(
    val homeLoadingState: LoadingState = LoadingState.None,
    val homeItemConfigs: List<ItemConfig> = listOf(),
    val homeError: ErrorState? = ErrorState.None,
    val categoryLoadingState: Map<String, LoadingState> = mapOf(),
    val categoryItemConfigs: Map<String, List<ItemConfig>> = mapOf(),
    val categoryError: Map<String, ErrorState> = mapOf(),
    val categoryId: String = "1855",
    val categoryIndex: Int = 0,
    val isBottomBannerVisible: Boolean = false,
    val refreshCounts: Map<PageType, Int> = mapOf(
        PageType.Home to 0,
        PageType.Category to 0
    ),
    val scrollEvent: ScrollEvent? = null,
    val pageType: PageType = PageType.Home,
    val tooltipState: TooltipState? = null,
    val orderTrackingImpressionVersion: Int = 0,
) {
    /**
     * Asks RecommendedForYouDecision whether compact home banners should be used,
     * based on the first recommended product carousel type found in homeItemConfigs.
     */
    val useCompactHomeBanners: Boolean
        get() = try {
            // Use the data.type from the first recommended carousel config in homeItemConfigs.
            val rfyType = homeItemConfigs
                .filterIsInstance<ItemConfig.ProductCarouselConfig>()
                .map { it.data?.type }
                .firstOrNull { SectionListType.isRecommend(it) }
            // When no carousel type passes isRecommend, null is passed on and
            // RecommendedForYouDecision makes the call without a type.
            RecommendedForYouDecision.useCompactHomeBanners(rfyType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUseCompactHomeBanners", e, "Product")
            // Any exception while scanning the configs or deciding is reported, and compact
            // banners are then not used.
            false
        }
}
