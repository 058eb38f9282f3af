/*
 * Renders one store-landing section as a set of tappable link cards. AttributeSection owns an
 * AttributeViewModel, forwards intents to it through loadData, and SectionView shows a "Loading"
 * text until the state stops loading, then hands the data to ShopByAttributes. ShopByAttributes
 * draws one centred card for a single link, or a horizontal lazy row otherwise. Both layouts keep
 * one remembered minHeight that every card reads and raises through onHeightChanged, so cards grow
 * to the tallest height measured so far. Tapping a card opens its url and logs analytics events.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.storelanding.section.shopbyattributes

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.gray100
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.storelanding.logPillClickEvent
import com.melvovan.mobile.product.storelanding.roundedCorners8
import com.melvovan.mobile.product.storelanding.trackClickEvent
import com.melvovan.mobile.product.storelanding.data.AttributeData
import com.melvovan.mobile.product.storelanding.view.SectionHeader
import kotlin.math.max

/**
 * class for being as root composable for the shop by attributes page
 */
class AttributeSection(private val indexOfRow: Int?) : PageSection {
    /**
     * Each section instance builds its own view model directly, so the state lives as long as this
     * section object.
     */
    val vm = AttributeViewModel()

    @Composable
    override fun SectionView() {
        // collectAsState makes SectionView recompose on every new AttributeState the view model
        // emits.
        val state = vm.state.collectAsState().value

        // The initial state has isLoading true, so "Loading" stays on screen until a LoadData
        // intent has been applied.
        if (state.isLoading)
            ICLText("Loading")
        else
            ShopByAttributes(state.data, indexOfRow)
    }

    /**
     * Any intent is forwarded, but the view model acts only on AttributeIntent.LoadData.
     */
    override fun loadData(intent: SectionIntent) {
        vm.dispatchIntent(intent)
    }


}

/**
 * Shop by attribute item card view.
 */
@Composable
@Suppress("DEPRECATION")
private fun ShopByAttributesItem(
    link: AttributeData.Link,
    minHeight: Int,
    indexOfRow: Int?,
    onHeightChanged: (Int) -> Unit = {}
) {
    val uriHandler = LocalUriHandler.current
    // The context is used only to resolve the grey placeholder colour for image loading and
    // failure.
    val context = LocalContext.current
    // A card with no image, display name or comment draws nothing and never reports a height, so
    // it does not affect the shared minHeight.
    if (link.image == null || link.displayName == null || link.comment == null) {
        //don't show the item if any of the remote data is missing.
        return
    }
    Column(
        modifier = Modifier
            .width(200.dp)
            .sizeIn(minHeight = minHeight.toDp())
            .background(iclColors.primaryContainer, RoundedCornerShape(CornerSize(8.dp)))
            .clickable {
                // With a null url, nothing opens and no pill event is logged, but the two tracking
                // calls below still run on every tap.
                link.url?.also {
                    uriHandler.openUri(it)
                    logPillClickEvent("store category links", it)
                }
                trackClickEvent(AnalyticsEvent.EventType.STORE_LANDING_CLICK_PLP)
                logInteractionEvent(StoreLandingEventComponentName.ShopByAttributes, indexOfRow)
            }
            .border(BorderStroke(1.dp, productResources.hpBorderColor), RoundedCornerShape(CornerSize(8.dp)))
            .onSizeChanged {
                // This writes only when the measured height differs from the current minimum, so
                // an equal measurement does not set state again. Example: with minHeight 0, a card
                // measuring 240 reports 240. Every card then gets that minimum. A later card
                // measuring 300 reports 300. A card already at 300 reports nothing.
                if (minHeight != it.height) {
                    // max keeps the reported value from ever going below the current minimum, so
                    // the shared height only grows.
                    onHeightChanged(max(it.height, minHeight))
                }
            }
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The earlier return ensures image is present here; let only unwraps it for
            // GlideImage.
            link.image?.let {
                GlideImage(
                    model = it,
                    contentDescription = it,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .wrapContentWidth()
                        .height(72.dp),
                    loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                    failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray)))
                )
            }
            ICLText(
                text = link.displayName ?: "",
                color = iclColors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            ICLText(
                text = link.comment ?: "",
                color = iclColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun ShopByAttributes(data: AttributeData?, indexOfRow: Int?) {
    // links is read once so the null-or-empty check and the branches below use the same list.
    val links = data?.links
    // With no data or no links, nothing is drawn at all, not even the header.
    if (data == null || links.isNullOrEmpty()) {
        return
    }
    // The section background falls back to the theme container colour when the payload has no
    // background colour.
    val color = data.backgroundColor?.toColor() ?: iclColors.primaryContainer
    Column(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .background(color),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SectionHeader(
            modifier = Modifier.padding(horizontal = Size.spaceMd),
            title = data.label ?: "",
            subTitle = data.subTitle
        )
        // A single link is shown as a fixed, centred card with horizontal padding. Two or more
        // links go into a scrollable row.
        if (links.size == 1) {
            ShopByAttributesRowWithSingleItem(links[0], indexOfRow)
        } else {
            ShopByAttributesRowWithItems(links, indexOfRow)
        }
    }
}

@Composable
fun ShopByAttributesRowWithItems(links: List<AttributeData.Link>, indexOfRow: Int?) {
    // One minHeight per row is shared by all its cards, so they all end up as tall as the tallest
    // one measured.
    val minHeight = remember {
        mutableIntStateOf(0)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .sizeIn(minHeight = minHeight.intValue.toDp())
    ) {
        LazyRow {
            // Only the first item gets start padding. Each item gets end padding, so the row has
            // 16dp gaps between cards and at both ends.
            itemsIndexed(links) { index, link ->
                Box(
                    modifier = Modifier
                        .padding(
                            start = if (index == 0) 16.dp else 0.dp,
                            end = 16.dp
                        )
                        .clip(roundedCorners8)
                        .background(
                            color = if (Config.isDarkMode.value) primaryBlack else gray100,
                            shape = roundedCorners8
                        )
                ) {
                    ShopByAttributesItem(
                        link = link,
                        minHeight = minHeight.intValue,
                        indexOfRow = indexOfRow
                    ) {
                        // A card reports its height by writing the shared state, which recomposes
                        // every card with the new minimum.
                        minHeight.intValue = it
                    }
                }
            }
        }
    }
}

@Composable
fun ShopByAttributesRowWithSingleItem(item: AttributeData.Link, indexOfRow: Int?) {
    // The single card uses the same height feedback, so its minimum follows its own largest
    // measured height.
    val minHeight = remember {
        mutableIntStateOf(0)
    }
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .clip(roundedCorners8)
            .background(
                color = if (Config.isDarkMode.value) primaryBlack else gray100,
                shape = roundedCorners8
            ),
        contentAlignment = Alignment.Center
    ) {
        ShopByAttributesItem(
            link = item,
            minHeight = minHeight.intValue,
            indexOfRow = indexOfRow
        ) {
            minHeight.intValue = it
        }
    }
}

@Preview
@Composable
fun Example() {
    ProductComposeThemeV2 {
        // The preview passes an empty list, so it shows only the padded outer Box with no cards.
        ShopByAttributesRowWithItems(links = listOf(), indexOfRow = 0)
    }
}
