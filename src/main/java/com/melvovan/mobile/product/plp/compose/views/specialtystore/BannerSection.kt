package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.compose.ui.BannerItem
import com.melvovan.mobile.product.compose.ui.ContentStackBanner2
import com.melvovan.mobile.product.databinding.SectionLearnMoreAboutBrandBinding
import com.melvovan.mobile.product.ext.enableWebView
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.plp.viewmodel.BrandBanner
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.track.MelvovanTrackingManger

/**
 * Shows the section's paged hero banner and, below it, an HTML brand banner with an optional
 * image. Each part is skipped when its data is absent.
 */
@Composable
fun BannerSection(
    section: Section,
    banner: BrandBanner?,
) {
    val banners = section.banners
    // Nothing is composed when both sources are null. A section with only one of them still
    // renders that one.
    if (banners == null && banner == null) return
    // Missing styles give zero margins. This padding comes before background(), so the margin area
    // stays uncoloured.
    val sectionMarginTopDp = section.styles?.marginTop ?: 0
    val sectionMarginBottomDp = section.styles?.marginBottom ?: 0
    // The theme follows ICLTokens.isDarkMode. A missing theme or colour leaves the background
    // Unspecified.
    val sectionTheme = if (ICLTokens.isDarkMode) section.componentTheme?.dark else section.componentTheme?.light
    val backgroundColor = sectionTheme?.sectionBgColor?.toColor() ?: Color.Unspecified
    // The set is remembered across recompositions, so pages already seen do not log again.
    val trackedPages = remember { mutableSetOf<Int>() }

    // Only the first banner's ratio is read. Non-numeric, zero or negative strings become null;
    // for example, "2.5" gives a factor of 1 / 2.5 = 0.4.
    val ratio = banners?.list?.firstOrNull()?.ratio?.toDoubleOrNull()?.takeIf { it > 0.0 }
    // Height-to-width factor of the banner; falls back when the first banner has no usable ratio.
    val widthFraction = ratio?.let { 1.0 / it } ?: 0.4182825484764543
    // The second top padding sits inside background(), so that spacing is drawn in the section
    // colour.
    Column(
        modifier = Modifier
            .padding(
                top = sectionMarginTopDp.dp,
                bottom = sectionMarginBottomDp.dp,
            ).background(backgroundColor)
            .padding(top = ICLTokens.dimensions.spacingMd)
            .testTag("banner_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (banners != null) {
            // Only styleVersion 0 selects the edge-to-edge layout. Any other value gets side
            // padding, page spacing and rounded corners.
            val isFullBleed = section.styleVersion == 0
            PLPBanner(
                banners,
                widthRatio = widthFraction,
                isFullBleed = isFullBleed,
                trackedPages = trackedPages,
                locationId = "hero_banner",
            )
        }
        // htmlContent must be non-blank to show this part, so orEmpty() below only satisfies the
        // nullable type.
        if (banner != null && banner.htmlContent.isNotNullOrBlank()) {
            // The factory inflates the binding. update loads the HTML, sizes the image from the
            // display width in pixels times 0.4375 (1080 px wide gives 472 px high), and hides the
            // image when imageUrl is blank.
            AndroidViewBinding(
                factory = { inflater, parent, attached ->
                    SectionLearnMoreAboutBrandBinding.inflate(inflater, parent, attached)
                },
                modifier = Modifier.padding(top = 0.dp),
                update = {
                    webView.enableWebView(banner.htmlContent.orEmpty())
                    val heightRatio = 0.4375f
                    val resources = ivBrandBanner.context.resources
                    val layoutParams = ivBrandBanner.layoutParams
                    layoutParams.height = (resources.displayMetrics.widthPixels * heightRatio).toInt()
                    layoutParams.width = resources.displayMetrics.widthPixels
                    ivBrandBanner.layoutParams = layoutParams
                    ivBrandBanner.visibility = if (banner.imageUrl.isNotNullOrBlank()) View.VISIBLE else View.GONE
                    ivBrandBanner.loadImage(banner.imageUrl)
                },
            )
        }
    }
}

/**
 * Pages the banners in ContentStackBanner2 with a height taken from the screen width. A tap routes
 * the banner's link and logs it. Each page index logs a view event at most once for as long as
 * trackedPages keeps it.
 */
@Composable
fun PLPBanner(
    banners: Banners,
    widthRatio: Double = 0.4182825484764543,
    isFullBleed: Boolean = false,
    trackedPages: MutableSet<Int>,
    locationId: String = "",
    initialPage: Int = 0,
    onItemVisible: (Int) -> Unit = {},
) {
    // Null entries are dropped and a null list composes nothing. Pager indexes refer to this
    // filtered list.
    val bannerList = banners.list?.filterNotNull() ?: return
    val contentItems = bannerList.map { BannerItem(it.imageUrl, it.rawHtml, url = it.url) }

    val act = LocalContext.current.findActivity()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val totalPadding = if (isFullBleed) 0 else 32
    // Height in dp is (screenWidthDp minus padding) times widthRatio. For example, 360 dp, not
    // full bleed, ratio 0.5 gives (360 − 32) × 0.5 = 164 dp.
    val width = ((screenWidth - totalPadding) * widthRatio).toFloat().dp

    val indicatorPadding = PaddingValues(bottom = 0.dp)
    val padding =
        if (isFullBleed) {
            PaddingValues()
        } else {
            PaddingValues(horizontal = ICLTokens.dimensions.spacing.md)
        }
    val spacing = if (isFullBleed) 0.dp else ICLTokens.dimensions.spacing.md
    val shape = if (isFullBleed) RoundedCornerShape(0.dp) else RoundedCornerShape(8.dp)

    // The page indicator appears only with two or more banners.
    val hasMultiItems = contentItems.size > 1

    // Keyed on banners, the source of bannerList, so a new list rebuilds the lambda. The position
    // is passed 1-based to tracking.
    val onClick =
        remember(banners, act, locationId) {
            { index: Int ->
                val position = index
                // The index comes from the filtered contentItems, so the lookup uses the same
                // filtered bannerList.
                bannerList[position].let { banner ->
                    trackBannerClick(banner, position + 1, act, locationId)
                }
                // An explicit Unit makes the lambda's type (Int) -> Unit.
                Unit
            }
        }

    // onItemVisible runs for every show, before the once-per-index check.
    val onImpression =
        remember(onItemVisible, trackedPages, banners, locationId) {
            { index: Int ->
                onItemVisible(index)
                // The index is added even when the url is blank, so a banner without a link never
                // logs a view later.
                if (index !in trackedPages) {
                    bannerList[index].let { item ->
                        if (item.url.isNotNullOrBlank()) {
                            AnalyticsBundleFactory.logEvent(
                                AnalyticsEvent.EventType.E_VIEW_PROMOTION,
                                MelvovanTrackingManger.sendPLPBannerImpressionEvent(item.trackingInfo, locationId, index + 1),
                            )
                        }
                        trackedPages.add(index)
                    }
                }
            }
        }
    // The computed width value is passed as the pager height.
    ContentStackBanner2(
        contentItems,
        startIndex = initialPage,
        contentPadding = indicatorPadding,
        height = width,
        pageContentPadding = padding,
        pageSpacing = spacing,
        shape = shape,
        showIndicator = hasMultiItems,
        onItemClick = onClick,
        onItemShow = onImpression,
    )
}

/**
 * A null url returns at once and skips every event. A blank url or missing activity skips routing
 * and the promotion event but still logs click_promotion_banner. Any exception goes to
 * HandleExceptionUtils.
 */
private fun trackBannerClick(
    banner: BannerInfo,
    index: Int,
    act: Activity?,
    locationId: String = "",
) {
    try {
        val url = banner.url ?: return
        if (url.isNotNullOrBlank() && act != null) {
            // Routing runs before logging, so if route throws, the select event is not sent.
            LinkRouter().route(Uri.parse(url), act)
            AnalyticsBundleFactory.logEvent(
                AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                MelvovanTrackingManger.sendPLPBannerClickEvent(banner.trackingInfo, locationId, index),
            )
        }
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("click_promotion_banner").build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackBannerClick", e, "Product")
    }
}
