/*
 * Renders the product-list banner carousel and reports banner clicks and impressions to analytics.
 * BannerHeader is a header item that reads the shared view-state holder and draws banners only for
 * a successful PlpViewData whose aggregate product list has no brand sub-navs. PLPBanner turns the
 * non-null banner infos into carousel items and wires ContentStackBanner callbacks. Clicks go to
 * trackBannerClick, which routes the banner URL and logs selection events. Impressions log a
 * view-promotion event only once per page, using a trackedPages set the caller owns, which must
 * outlive recompositions for that de-duplication to hold.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.banner.aggregate.isEmpty
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.product.compose.ui.BannerItem
import com.melvovan.mobile.product.compose.ui.ContentStackBanner
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.track.MelvovanTrackingManger

class BannerHeader(
    private val viewState: State<ViewState<PlpViewData>>,
    private val isBogo: Boolean,
    private val isFullWidth: Boolean = false
) : PlpHeaderItem {
    /**
     * Sort key is the HeaderOrder ordinal, BOGOBanner when isBogo and Banner otherwise; any
     * exception is reported and yields 0.
     */
    override val id: Int
        get() = try {
            if (isBogo)
                HeaderOrder.BOGOBanner.ordinal
            else
                HeaderOrder.Banner.ordinal
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getId", ex, "Product")
            0
        }


    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Safe casts make a loading or error state, or a payload of another type, render nothing.
        val plpViewState = (viewState.value as? ViewState.Success<*>)
        val viewData = plpViewState?.payload as? PlpViewData
        viewData?.let { data ->
            val productList = data.aggregateProductList
            productList?.let {
                // Banners are hidden whenever brand sub-navs are present; a null or empty sub-nav
                // set lets them show.
                if (it.brandSubNavs == null || it.brandSubNavs.isEmpty())
                    TagScope("plpBanner") {
                        // Category banners take precedence over the product list's own banners,
                        // and isFullWidth is passed on as isUnBxgy.
                        PLPBannerSection(
                            banners = data.categoryBanner ?: it.banners,
                            banner = data.brandBanner,
                            locationId = "hero_banner",
                            isUnBxgy = isFullWidth
                        )
                    }
            }
        }
    }
}

/**
 * Same value as the hero location literal passed in BannerHeader.ItemView.
 */
const val ID_HERO_BANNER = "hero_banner"
const val ID_INLINE_BANNER = "inline_banner"

@Composable
fun PLPBanner(
    banners: Banners,
    trackedPages: MutableSet<Int>,
    locationId: String = "",
    useScreenWidth: Boolean = false,
    initialPage: Int = 0,
    onBannerVisible: (index: Int) -> Unit = {},
) {
    // A null list exits before composing anything; null entries are dropped, so items and list
    // stay index-aligned and carousel indices can look up list directly.
    val list = banners.list?.filterNotNull() ?: return
    val items = list.map { BannerItem(it.imageUrl, it.rawHtml, it.url) }
    val context = LocalContext.current
    val act = context.findActivity()
    // The page indicator appears only for two or more banners.
    val hasMultiple = items.isNotEmpty() && items.size > 1
    // The carousel index is 0-based, but the reported position is 1-based, so the first banner is
    // position 1.
    val onBannerClick: (Int) -> Unit = { idx ->
        list[idx].let { trackBannerClick(it, idx + 1, act, locationId) }
    }
    // onBannerVisible fires on every showing of a page, while the analytics event fires only the
    // first time a page is seen.
    val onBannerImpression: (Int) -> Unit = { page ->
        onBannerVisible(page)
        if (!trackedPages.contains(page)) {
            // Only banners with a non-blank URL produce a view-promotion event.
            list[page].let { banner ->
                if (banner.url.isNotNullOrBlank()) {
                    AnalyticsBundleFactory.logEvent(
                        AnalyticsEvent.EventType.E_VIEW_PROMOTION,
                        MelvovanTrackingManger.sendPLPBannerImpressionEvent(
                            banner.trackingInfo, locationId, page + 1
                        )
                    )
                }
                // The page is marked tracked even without a URL, so it is not checked again.
                trackedPages.add(page)
            }
        }
    }

    if (useScreenWidth) {
        // Integer arithmetic, so a 393 dp wide screen gives 166 dp, and 360 dp gives 59760 / 393 =
        // 152 dp.
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // Height follows the screen width at a 166:393 ratio.
        val adaptiveHeight = (screenWidth * 166 / 393).dp
        TagScope("contentStack") {
            // Full-width variant with no page padding, no spacing and square corners.
            ContentStackBanner(
                banners = items,
                startIndex = initialPage,
                modifier = Modifier.padding(PaddingValues(bottom = 8.dp)),
                height = adaptiveHeight,
                pageContentPadding = PaddingValues(),
                pageSpacing = 0.dp,
                shape = RoundedCornerShape(0.dp),
                showIndicator = hasMultiple,
                onItemClick = onBannerClick,
                onItemShow = onBannerImpression,
            )
        }
    } else {
        TagScope("contentStack") {
            // Default ContentStackBanner height, spacing and shape.
            ContentStackBanner(
                banners = items,
                startIndex = initialPage,
                modifier = Modifier.padding(PaddingValues(bottom = 8.dp)),
                showIndicator = hasMultiple,
                onItemClick = onBannerClick,
                onItemShow = onBannerImpression,
            )
        }
    }
}

/**
 * Routes the selected banner and emits analytics. Failures are reported
 * through HandleExceptionUtils.
 */
private fun trackBannerClick(banner: BannerInfo, index: Int, act: Activity?, locationId: String = "") {
    try {
        // A null URL returns before anything is logged, including the click_promotion_banner
        // event.
        val bannerUrl = banner.url ?: return
        // A blank URL or missing activity skips routing and the select-promotion event, but
        // execution still reaches the generic click event.
        if (bannerUrl.isNotNullOrBlank() && act != null) {
            LinkRouter().route(Uri.parse(bannerUrl), act)
            AnalyticsBundleFactory.logEvent(
                AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                MelvovanTrackingManger.sendPLPBannerClickEvent(
                    banner.trackingInfo,
                    locationId,
                    index
                )
            )
        }

        // Logged for every banner whose URL is non-null, whether or not routing happened.
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("click_promotion_banner").build()
        )
    } catch (e: Exception) {
        // Routing or analytics failures are reported under this method name and are not rethrown,
        // so the click never crashes the UI.
        HandleExceptionUtils.handleException("trackBannerClick", e, "Product")
    }
}
