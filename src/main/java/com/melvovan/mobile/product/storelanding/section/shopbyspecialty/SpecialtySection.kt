/*
 * Renders a store-landing section of specialty link pills. The section collects its view model's
 * state and shows a loading text while the flag is set; otherwise it draws a header and a flowing
 * grid of pills. Intents passed to loadData go straight to the view model, so the section shows
 * new data only through that path. Each pill takes half of the usable screen width and shows an
 * optional icon and a label. A tap opens the pill's URL and logs analytics with the section's row
 * index.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.storelanding.section.shopbyspecialty

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logPillClickEvent
import com.melvovan.mobile.product.storelanding.trackClickEvent
import com.melvovan.mobile.product.storelanding.data.CategoryData
import com.melvovan.mobile.product.storelanding.data.CategoryData.Link
import com.melvovan.mobile.product.storelanding.section.FlowRowExt
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2

class SpecialtySection(
    private val indexOfRow: Int?
) : PageSection {

    /**
     * Created together with the section, so each SpecialtySection instance holds its own state; it
     * is not obtained from any provider here.
     */
    val vm = SpecialtyViewModel()

    @Composable
    override fun SectionView() {
        // Reading value through collectAsState makes SectionView recompose each time the view
        // model publishes a new state.
        val state = vm.state.collectAsState().value

        // While loading, a plain text replaces the whole section, header included.
        if (state.isLoading) {
            ICLText("Loading")
        } else {
            ShopBySpecialtyPill(state.data, indexOfRow)
        }
    }

    /**
     * Forwards every SectionIntent unchanged; no filtering or conversion happens at this level.
     */
    override fun loadData(intent: SectionIntent) {
        vm.dispatchIntent(intent)
    }
}

@Composable
fun ShopBySpecialtyPill(category: CategoryData?, position: Int?) {
    // The theme's primary container is used when the category or its background color is absent.
    val bgColor = category?.backgroundColor?.toColor() ?: iclColors.primaryContainer
    // Padding comes before background in the modifier chain, so the 24dp above and below stays
    // outside the colored area.
    Column(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .background(bgColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null category still draws the header, with an empty title and no subtitle.
        SectionHeader(
            modifier = Modifier.padding(horizontal = Size.spaceMd),
            title = category?.label ?: "",
            subTitle = category?.subTitle,
        )
        // When links is null, only the header is shown; an empty list still adds an empty box with
        // 16dp of top padding.
        category?.links?.let { links ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                FlowRowExt(
                    horizontalGap = 16.dp,
                    verticalGap = 16.dp,
                    alignment = Alignment.CenterHorizontally,
                ) {
                    // Pills keep the list's order, and each one gets the same section position for
                    // analytics.
                    links.forEach { link -> SpecialtyPillItem(link, position) }
                }
            }
        }
    }
}

@Composable
internal fun SpecialtyPillItem(link: Link, position: Int?) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val displayWidth = context.resources.displayMetrics.widthPixels
    // Two pills per row: half of the screen width left after 48dp of spacing
    val itemSizePx = (displayWidth - 48.dp.toPx()) / 2
    // The fraction of a pixel is dropped before converting, so in the example above 474px becomes
    // about 172dp.
    val itemSizeDp = itemSizePx.toInt().toDp()
    Row(
        modifier = Modifier
            .width(itemSizeDp)
            .height(48.dp)
            .background(
                color = productResources.hpContainerBackground,
                shape = RoundedCornerShape(CornerSize(8.dp))
            )
            .padding(horizontal = 12.dp)
            .clickable {
                // Opening the URL and logging the pill click both need a non-null url. If openUri
                // throws, the logging calls after it do not run.
                link.url?.let { url ->
                    uriHandler.openUri(url)
                    logPillClickEvent("store category links", url)
                }
                // These two events are recorded on every tap, even when the link has no URL.
                trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_PLP)
                logInteractionEvent(StoreLandingEventComponentName.ShopBySpecialty, position)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an image the label starts at the left padding. The image URL also serves as the
        // content description, and a gray drawable is shown while loading and on failure.
        link.image?.let {
            GlideImage(
                model = it,
                contentDescription = it,
                modifier = Modifier
                    .size(24.dp),
                loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
            )
        }
        // A missing display name gives an empty label. Text is capped at two lines with an
        // ellipsis so it fits the fixed 48dp height.
        ICLText(
            text = link.displayName ?: "",
            modifier = Modifier
                .padding(start = 8.dp),
            color = iclColors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@PreviewLightDark
@Composable
fun PillExample() = ProductComposeThemeV2 {
    FlowRowExt(
        horizontalGap = 8.dp,
        verticalGap = 8.dp
    ) {
        // The preview passes a null position, so a tap in the preview logs no row index.
        SpecialtyPillItem(
            link = Link(
                displayName = "Probiotics",
                image = "https://cdn.example/BestProduct/BP-Allergies.png",
                url = "https://stage.example/c/probiotics?rec=421550",
            ), null
        )
    }
}
