/*
 * Defines every action the home screen's code can be asked to perform as one closed set of intent
 * types; each subtype carries only the values that action needs, and actions without arguments are
 * singletons. Because the base is sealed, a when over a HomeIntent can cover all subtypes without
 * an else branch, so adding a subtype forces every exhaustive when to handle it.
 */
package com.melvovan.mobile.product.home

import android.content.Context
import android.net.Uri
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.TrackingInfo

sealed class HomeIntent {
    data class InsertHomeSection(val type: SectionType) : HomeIntent()
    data class RemoveHomeSection(val type: SectionType) : HomeIntent()
    data object RefreshFlashDeal : HomeIntent()
    data object RefreshHome : HomeIntent()
    data object RefreshCurrentPage : HomeIntent()
    data object RefreshCategory : HomeIntent()
    data object ResetOrderTrackingImpression : HomeIntent()
    data class SwitchCategory(val index: Int, val catId: String) : HomeIntent()
    data class TrackOrderTrackingView(val orderStatus: String) : HomeIntent()
    data class TrackSelectOrderTracking(val orderStatus: String) : HomeIntent()
    data object Search : HomeIntent()
    /**
     * productCarouselType defaults to null, so callers that omit it build the intent from the
     * query list alone.
     */
    data class GetHomeConfigByQuery(
        val query: List<Query>,
        val productCarouselType: String? = null
    ) : HomeIntent()
    data class GetCategoryConfigByQuery(
        val query: List<Query>,
        val productCarouselType: String? = null
    ) : HomeIntent()
    data class Route(val uri: Uri) : HomeIntent()
    /**
     * Being a data class, equals and hashCode include context, so two intents with the same index
     * and type but different Context instances compare unequal.
     */
    data class LogViewPromotion(
        val index: Int,
        val context: Context,
        val type: String? = null
    ) : HomeIntent()

    data class LogViewPromotion2(
        val trackingInfo: TrackingInfo,
        val index: Int,
        val location: String? = null
    ) : HomeIntent()

    data class DisplayFlashDealTooltip(
        val title: String?,
        val content: String?
    ) : HomeIntent()

    data object ShowSkeletonOnPickupWhereYouLeftOff : HomeIntent()
    data object ShowSkeletonOnProductCarousel : HomeIntent()
    data object HideSkeleton : HomeIntent()

    data class OpenHtmlDrawer(val content: String) : HomeIntent()

    data class ScrollToTarget(val target: ScrollTarget) : HomeIntent()

    /**
     * Declared as a plain object rather than a data object, so toString gives the default class
     * name and hash form; equality is still by identity of the single instance.
     */
    object ResetBrazeBannerDeeplinkHandler : HomeIntent()

    data object DisplayTooltip: HomeIntent()

    data object DismissTooltip: HomeIntent()

    /**
     * Opens the catalog web modal at path (nothing opens for a null path), titled title.
     */
    data class OpenCataWebModalIntent(val path: String?, val title: String) : HomeIntent()

    /**
     * Opens the detail page of productId; productIndex and eventTarget go to the select-item
     * tracking.
     */
    data class GoToProductDetail(
        val productId: String,
        val productIndex: Int,
        val trackPosition: Int,
        val discountDetailsText: String,
        val flashDealRulesText: String,
        val eventTarget: String,
        val queryParams: String?,
    ) : HomeIntent()
}
