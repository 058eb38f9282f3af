/*
 * Renders one in-grid banner in a product list, as a remote image or HTML content sized from the
 * screen width and a parsed aspect ratio, and attaches click routing and impression analytics. A
 * slot number taken from the banner's position keys the click events, the impression events and
 * the PageEventTrackStore records used to avoid repeat impressions. Impressions are wired through
 * onVisibleTrack, which receives a check, a marker and an upload action built from the same slot.
 * Clicks route the banner url with LinkRouter and then log two analytics events.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import com.melvovan.mobile.product.compose.ui.HtmlBannerWithoutCard
import com.melvovan.mobile.product.home.views.onVisibleTrack
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.product.track.PageEventTrackStore

/**
 * Namespace for the PageEventTrackStore records, and the identifier passed to the tracking
 * manager's click and impression events.
 */
const val ID_IN_GRID_BANNER = "in_grid_banner"

/** Parses the banner aspect ratio; missing or non-positive values fall back to 1. */
fun resolveInGridBannerAspectRatio(ratio: String?): Float {
    return try {
        // For example, "1.5" gives 1.5, while null, "abc", "0" or "-2" all give 1.
        ratio?.toFloatOrNull()?.takeIf { it > 0f } ?: 1f
    } catch (e: Exception) {
        // On an exception, the error is reported under the "Product" tag and 0 is returned instead
        // of the parsed value.
        HandleExceptionUtils.handleException("resolveInGridBannerAspectRatio", e, "Product")
        0f
    }
}

/** Renders one PLP in-grid banner with click and impression tracking. */
@Composable
fun InGridBannerCard(
    banner: BannerInfo,
    index: Int,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    val context = LocalContext.current
    // This can be null; the click handler then does nothing.
    val activity = context.findActivity()
    // The position is trimmed and parsed. For example, " 3 " gives 3, while null, "x" or "-1" give
    // 0, so such banners share slot 0 in every tracking key.
    val slot = banner.rawBannerPosition
        ?.trim()
        ?.toIntOrNull()
        ?.takeIf { it >= 0 }
        ?: 0
    // The handler is remembered so it is rebuilt only when the banner, activity or slot changes. A
    // null url makes a click do nothing.
    val onClick: () -> Unit = remember(banner, activity, slot) {
        {
            banner.url?.let { url ->
                if (activity != null) {
                    LinkRouter().route(Uri.parse(url), activity)
                    // Routing happens first, then the promotion event and the named click event
                    // are logged. Both carry the same slot.
                    AnalyticsBundleFactory.logEvent(
                        AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                        MelvovanTrackingManger.sendPLPBannerClickEvent(banner.trackingInfo, ID_IN_GRID_BANNER, slot),
                    )
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("plp_in_grid_banner_click")
                                .withBundle(Bundle().apply { putInt("slot", slot) })
                                .build(),
                        )
                }
            }
        }
    }
    // The screen width in dp minus 32. For example, a 392 dp screen gives 360.
    val screenWidth = LocalConfiguration.current.screenWidthDp - 32
    val ratio = resolveInGridBannerAspectRatio(banner.ratio)
    // The height is the width divided by the ratio. For example, 360 / 1.5 gives 240 dp, and the
    // fallback ratio of 1 gives a square.
    val cardHeight = (screenWidth / ratio).dp
    // This builds on the caller's modifier, as modifierWithTrack also does, so the caller's
    // modifier applies to both the Column and the banner content.
    val imageModifier = modifier
        .padding(vertical = MelvovanTheme.measures.spacingSm)
        .clip(roundedCorners8)
        .width(screenWidth.dp)
        .height(cardHeight)
        .testTag(InGridBannerTestTags.ROOT)
    val density = LocalDensity.current
    // This returns true only when both keys for the slot are marked. For slot 2, the keys are the
    // view-promotion event value plus "_2" and "plp_in_grid_banner_impression_2".
    val isImpressionTracked: () -> Boolean = remember(slot) {
        {
            PageEventTrackStore.isTracked(
                ID_IN_GRID_BANNER,
                AnalyticsEvent.EventType.E_VIEW_PROMOTION.value + "_" + slot,
            ) &&
                PageEventTrackStore.isTracked(ID_IN_GRID_BANNER, "plp_in_grid_banner_impression_" + slot)
        }
    }
    // This marks exactly the two keys the check reads, so renaming a key means changing both
    // lambdas.
    val markImpressionTracked: () -> Unit = remember(slot) {
        {
            PageEventTrackStore.markTrack(
                ID_IN_GRID_BANNER,
                AnalyticsEvent.EventType.E_VIEW_PROMOTION.value + "_" + slot,
            )
            PageEventTrackStore.markTrack(ID_IN_GRID_BANNER, "plp_in_grid_banner_impression_" + slot)
        }
    }
    val modifierWithTrack = modifier
        .fillMaxWidth()
        .padding(horizontal = MelvovanTheme.measures.spacingMd)
        .onVisibleTrack(
            visibilityThreshold = 60.dp,
            density = density,
            eventsUploaded = isImpressionTracked,
            markEventsUploaded = markImpressionTracked,
            trackUploadAction = remember(slot, banner) {
                {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("plp_in_grid_banner_impression")
                                .withBundle(Bundle().apply { putInt("slot", slot) })
                                .build(),
                        )
                    AnalyticsBundleFactory.logEvent(
                        AnalyticsEvent.EventType.E_VIEW_PROMOTION,
                        MelvovanTrackingManger.sendPLPBannerImpressionEvent(banner.trackingInfo, ID_IN_GRID_BANNER, slot),
                    )
                }
            },
        )
    Column(
        modifier = modifierWithTrack,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An image takes precedence over HTML. With neither set, only the optional divider is
        // drawn inside the tracked Column.
        when {
            banner.imageUrl.isNotNullOrBlank() -> {
                AsyncImage(
                    model = banner.imageUrl,
                    contentDescription = banner.title,
                    modifier = imageModifier.then(if (banner.url.isNotNullOrBlank()) Modifier.clickable(onClick = onClick) else Modifier),
                    contentScale = ContentScale.FillWidth,
                )
            }
            banner.rawHtml.isNotNullOrBlank() -> {
                // The HTML variant always gets onClick, which ignores a null url. Inside this
                // branch the elvis fallback is never taken.
                HtmlBannerWithoutCard(
                    banner.rawHtml ?: "",
                    imageModifier,
                    onClick,
                )
            }
        }
        if (showDivider) {
            PLPDivider()
        }
    }
}
