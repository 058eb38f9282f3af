/*
 * Shows a store's trending brands from the state of its own TrendingBrandsViewModel. loadData
 * forwards intents into the view model, reporting failures instead of rethrowing them. SectionView
 * collects the state and draws nothing while loading, while the brand data is null or while it has
 * no links. Otherwise it shows a centered title, an optional subtitle and a horizontal row of
 * brand logos. A logo tap opens its link's URL and logs a TrendingBrands interaction with
 * indexOfRow, and it also fires a click analytics event on every tap.
 */
package com.melvovan.mobile.product.storelanding.section.trendingbrand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.data.BrandData
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logStoreLandingPageEvent
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.trackClickEvent

/**
 * Trending brands of a store: a title, an optional subtitle and a row of brand logos, each opening
 * its brand's list. indexOfRow is passed unchanged to interaction logging; null is allowed.
 */
class TrendingBrandSection(private val indexOfRow: Int?) : PageSection {
    /**
     * One view model per section instance, created with the section and not tied to a lifecycle
     * owner.
     */
    private val vm = TrendingBrandsViewModel()

    override fun loadData(intent: SectionIntent) {
        // Failures while dispatching are reported rather than rethrown, so one bad section does
        // not stop the page from loading.
        try {
            // Whatever the view model does with the intent then shows up as a new state for
            // SectionView to collect.
            vm.dispatchIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Product")
        }
    }

    @Composable
    override fun SectionView() {
        // collectAsState keeps collecting for as long as the section is in composition, whatever
        // the lifecycle state.
        val state by vm.state.collectAsState()
        // Reading brandData into a local lets the null check below smart-cast it.
        val data = state.brandData
        // Nothing is drawn until at least one brand link has arrived.
        if (state.isLoading || data == null || data.links.isNullOrEmpty()) return
        // Logs once each time the filled section enters composition, and only after the guard has
        // passed.
        LaunchedEffect(Unit) {
            logStoreLandingPageEvent("trending brands section")
        }
        // A null color string falls back to the theme's primaryContainer.
        val backgroundColor = data.backgroundColor?.toColor() ?: iclColors.primaryContainer
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title comes from label; null becomes an empty string, and the text is cut at two
            // lines with an ellipsis.
            ICLText(
                text = data.label ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = iclColors.primaryText,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The subtitle is shown only when it is not blank.
            if (data.subTitle.isNotNullOrBlank()) {
                ICLText(
                    text = data.subTitle ?: "",
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    color = iclColors.secondaryText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The logos sit 12dp apart, with 16dp padding at both ends of the row.
            LazyRow(
                modifier = Modifier.padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The guard already ensures a non-empty list, so emptyList only covers the
                // nullable type; the index is not used.
                itemsIndexed(data.links ?: emptyList()) { _, link ->
                    BrandLogo(link)
                }
            }
        }
    }

    /**
     * One brand logo, clickable as a whole.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun BrandLogo(link: BrandData.Link) {
        val uriHandler = LocalUriHandler.current
        // The click target is the logo's column, so the whole 96dp image area responds to taps.
        Column(
            modifier = Modifier.clickable {
                // A logo without a URL opens nothing and logs no interaction.
                link.url?.let {
                    // The URL opens before the interaction is logged.
                    uriHandler.openUri(it)
                    logInteractionEvent(StoreLandingEventComponentName.TrendingBrands, indexOfRow)
                }
                // This sits outside the url check, so it fires on every tap, even for a link
                // without a URL.
                trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_TRENDING_BRAND_PLP)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is drawn at 96dp with rounded 8dp corners over the surface color. Fit
            // scales it to show the whole image without cropping, and the link title serves as its
            // content description.
            GlideImage(
                model = link.image,
                contentDescription = link.title,
                modifier = Modifier
                    .size(96.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(iclColors.surface),
                contentScale = ContentScale.Fit
            )
        }
    }
}
