/*
 * Draws the home screen's bento banner carousel from a banner config, and draws nothing when there
 * are no non-null items. Items become BannerItem values, and a composition-local compact flag
 * picks the height. Clicks open the banner URL and send click and promotion tracking. Each shown
 * item dispatches a view-promotion intent.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.compose.ui.BannerItem
import com.melvovan.mobile.product.compose.ui.BentoBanner
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.LocalCompactHomeBanners
import com.melvovan.mobile.product.home.views.LocalRefreshCounts

import timber.log.Timber

/**
 * These are the design heights passed to BentoBanner: 215 when compact home banners are on,
 * otherwise 249.
 */
private const val COMPACT_SECTION_HEIGHT = 215f
private const val DEFAULT_SECTION_HEIGHT = 249f

@Composable
internal fun BentoBannerSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.BentoBannerConfig,
    dispatchIntent: (HomeIntent) -> Unit = {},
) {
    // Null data or items return early. Null entries are dropped so that click indexes line up with
    // bentoItems.
    val items = config.data?.items?.filterNotNull() ?: return
    if (items.isEmpty()) return

    Timber.d("BentoBannerSection: rendering ${items.size} banners")

    val uriHandler = LocalUriHandler.current
    val bentoItems =
        items.map { busBannerItem ->
            BannerItem(
                imageUrl = busBannerItem.imageUrl,
                html = busBannerItem.html,
                url = busBannerItem.url,
            )
        }
    val compactHomeBanners = LocalCompactHomeBanners.current
    val refreshCounts = LocalRefreshCounts.current
    val context = LocalContext.current
    val carouselHeight = if (compactHomeBanners) COMPACT_SECTION_HEIGHT else DEFAULT_SECTION_HEIGHT

    // A change to the items or to refreshCounts makes Compose treat the banner as new and discard
    // its remembered state.
    key(bentoItems, refreshCounts) {
        // Auto-scroll runs only with two or more banners. Promotion tracking uses a one-based
        // position, so index 0 is sent as 1.
        BentoBanner(
            banners = bentoItems,
            modifier = modifier.padding(vertical = 16.dp),
            designHeight = carouselHeight,
            autoScroll = bentoItems.size > 1,
            onItemClick = { index ->
                val currentBanner = items[index]
                currentBanner.url?.let { uriHandler.openUri(it) }
                NeoHomeTracker.trackClick("${config.eventTargetId} item")
                NeoHomeTracker.trackSelectPromotion(
                    ItemConfig.BentoBannerConfig::class, currentBanner.trackingInfo, index + 1, "hero_banner",
                )
            },
            onItemShow = { index ->
                dispatchIntent(HomeIntent.LogViewPromotion(index = index, context = context, type = "bento"))
            },
        )
    }
}
