/*
 * Renders a product-listing section that shows an optional gradient intro card and then a
 * horizontal carousel of brand cards, using Jetpack Compose. BrandSubNavSection reads the margins
 * and the light or dark theme from the Section, then passes its BrandSubNav data to
 * BrandSubNavBanner and BrandSubNavCarousel. Each of those returns early and draws nothing when
 * its data is missing. A tap on the intro card or a brand card routes the link URL through
 * LinkRouter, but only when the composition's context is a FragmentActivity. Every server-supplied
 * color string goes through toComposeColor, which falls back to transparent.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.plp.model.banner.aggregate.BrandItem
import com.melvovan.mobile.content.plp.model.banner.aggregate.BrandSubNav
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.storelanding.roundedCorners8

@Composable
fun BrandSubNavSection(section: Section) {
    // A section with no brandSubNavs emits nothing at all, not even its margins.
    val brandSubNav = section.brandSubNavs ?: return
    val marginTop = section.styles?.marginTop ?: 0
    val marginBottom = section.styles?.marginBottom ?: 0
    // A missing componentTheme leaves theme null, so the first background below falls back to
    // Color.Unspecified.
    val theme = if (ICLTokens.isDarkMode) section.componentTheme?.dark else section.componentTheme?.light

    // Modifier order layers the colors: the margins stay outside any background, the theme's
    // section color fills only a spacingMd strip above the block, and the sub-nav's own background
    // then covers the rest with spacingMd inset top and bottom.
    Column(
        modifier =
        Modifier
            .padding(top = marginTop.dp, bottom = marginBottom.dp)
            .background(theme?.sectionBgColor?.toColor() ?: Color.Unspecified)
            .padding(
                top = ICLTokens.dimensions.spacingMd
            )
            .background(brandSubNav.backgroundColor.toComposeColor())
            .padding(vertical = ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        BrandSubNavBanner(brandSubNav)
        // The callback passed here only records tracking for the section; each card does its own
        // navigation.
        BrandSubNavCarousel(items = brandSubNav.items, onItemClick = { SpecialtyStoreTracker.trackLinkClickEvent(section) })
    }
}

@Composable
private fun BrandSubNavBanner(brandSubNav: BrandSubNav) {
    // The banner needs a title with non-empty text; without one the whole card is skipped, even if
    // a subtitle or action exists.
    val introCardTitle = brandSubNav.title?.takeIf { !it.text.isNullOrEmpty() } ?: return
    val introCard = brandSubNav.introCard
    // A missing introCard or unparsable colors give transparent stops through toComposeColor, so
    // the gradient then shows nothing.
    val gradientBackgroundColor =
        Brush.verticalGradient(
            listOf(
                introCard?.backgroundPrimaryColor.toComposeColor(),
                introCard?.backgroundSecondaryColor.toComposeColor(),
            ),
        )
    val context = LocalContext.current

    // Background and clip use the same shape so the click ripple stays inside the rounded corners.
    // The padding comes after clickable, so the whole padded card responds to taps.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .background(gradientBackgroundColor, shape = roundedCorners8)
            .clip(roundedCorners8)
            .clickable {
                // If not in a FragmentActivity, the tap action has no effect
                if (context is FragmentActivity) {
                    // Only a non-empty URL is routed; a card with no mainAction or URL stays
                    // clickable but does nothing.
                    brandSubNav.mainAction?.url?.takeIf { it.isNotEmpty() }?.also { url ->
                        LinkRouter().route(Uri.parse(url), context)
                    }
                }
            }
            .padding(ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is drawn only when its color is non-blank, so a title with text but no color
        // leaves the card without a heading.
        introCardTitle.color?.takeIf { it.isNotNullOrBlank() }?.let {
            ICLText(
                text = introCardTitle.text,
                color = it.toComposeColor(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ICLTokens.typography.titleH3,
            )
        }
        // The subtitle needs both text and color to be non-blank, otherwise it is left out.
        brandSubNav.subtitle?.takeIf { it.text.isNotNullOrBlank() && it.color.isNotNullOrBlank() }?.let {
            ICLText(
                text = it.text ?: "",
                color = it.color.toComposeColor(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ICLTokens.typography.bodySmall,
            )
        }
        // The action row shows only when both its text and its color are non-blank; its tap target
        // is the whole card above, not this row.
        brandSubNav.mainAction?.takeIf { it.text.isNotNullOrBlank() && it.color.isNotNullOrBlank() }?.let { mainAction ->
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, false) lets long text shrink and ellipsize on one line so the arrow
                // keeps its space, without stretching short text across the row.
                ICLText(
                    text = mainAction.text ?: "",
                    modifier = Modifier.weight(1f, false),
                    color = mainAction.color.toComposeColor(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ICLTokens.typography.bodySmall,
                )
                // The arrow uses the same tint as the action text and has no content description,
                // so it is treated as decoration.
                Icon(
                    modifier = Modifier.padding(start = ICLTokens.dimensions.spacingXxxs).size(ICLTokens.dimensions.dimIconMd),
                    painter = painterResource(id = R.drawable.ic_compose_pdp_overview_right_arrow),
                    contentDescription = null,
                    tint = mainAction.color.toComposeColor(),
                )
            }
        }
    }
}

@Composable
private fun BrandSubNavCarousel(items: List<BrandItem>?, onItemClick: () -> Unit = {}) {
    // Null entries are dropped. A null or all-null list renders no LazyRow.
    val filteredItems = items?.filterNotNull()?.takeIf { it.isNotEmpty() } ?: return
    val listState = rememberLazyListState()
    LazyRow(
        modifier = Modifier.fillMaxWidth().tag("brandList"),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingMd),
    ) {
        // Items are addressed by index, and every card shares the same tracking callback.
        items(filteredItems.size) {
            val item = filteredItems[it]
            BrandSubNavCarouselCard(item, onItemClick)
        }
    }
}

@Composable
private fun BrandSubNavCarouselCard(item: BrandItem, onItemClick: () -> Unit = {}) {
    val context = LocalContext.current
    // One gray painter serves as both placeholder and error image for both images on the card.
    val placeHolder = ColorPainter(colorResource(id = R.color.compose_gray))
    // The width scales with screenWidthDp: a 393dp screen gives 160dp cards and a 360dp screen
    // gives about 146.6dp.
    val configuration = LocalConfiguration.current
    // 160/393 of the screen width
    val cardWidth = configuration.screenWidthDp.dp * 0.40712467f

    Column(
        modifier =
        Modifier
            .width(cardWidth)
            .clip(roundedCorners8)
            .clickable(
                enabled = item.linkUrl?.isNotNullOrBlank() == true,
                onClick = {
                    if (context is FragmentActivity) {
                        // The enabled flag already blocks null or blank URLs. Tracking fires
                        // before routing, and neither happens outside a FragmentActivity.
                        item.linkUrl?.let {
                            onItemClick()
                            LinkRouter().route(Uri.parse(it), context)
                        }
                    }
                },
            )
            .id("brandItem"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Image ratio 100:65
        AsyncImage(
            model = item.marketingImageUrl ?: "",
            contentDescription = item.marketingImageUrl,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5384616f),
            placeholder = placeHolder,
            error = placeHolder,
            contentScale = ContentScale.FillBounds,
        )
        // The logo strip uses a 100:35 ratio. On a 160dp card the image above is 104dp tall and
        // this strip is 56dp, so the card is 160dp square. The strip uses the light palette's
        // white in both modes and rounds only its bottom corners to match the card clip.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(2.857143f)
                .background(
                    color = ICLTokens.lightColors.colorBgWhite,
                    shape =
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp,
                    ),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The logo is scaled with Fit into a fixed 104×40dp box centered in the strip, so its
            // aspect ratio is kept.
            AsyncImage(
                model = item.brandLogoUrl,
                contentDescription = item.brandLogoUrl,
                modifier = Modifier.size(width = 104.dp, height = 40.dp),
                placeholder = placeHolder,
                error = placeHolder,
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Null or blank input gives Transparent. A 9-character "#RRGGBBAA" string is reordered to
 * "#AARRGGBB", the order parseColor expects: for example "#11223380" becomes "#80112233". Any
 * other string goes to parseColor unchanged, and a parse failure gives Transparent.
 */
private fun String?.toComposeColor(): Color {
    return try {
        if (isNullOrBlank()) return Color.Transparent
        runCatching {
            val normalized =
                trim().let { trimmed ->
                    if (trimmed.length == 9 && trimmed.startsWith("#")) {
                        // Characters 1–6 are the RGB part and characters 7–8 are the trailing
                        // alpha pair.
                        val colorBody = trimmed.substring(1, 7)
                        val alpha = trimmed.substring(7, 9)
                        "#$alpha$colorBody"
                    } else {
                        trimmed
                    }
                }
            Color(android.graphics.Color.parseColor(normalized))
        }.getOrNull() ?: Color.Transparent
    } catch (e: Exception) {
        // Exceptions that reach this handler are reported under the "Product" tag before falling
        // back to Transparent.
        HandleExceptionUtils.handleException("toComposeColor", e, "Product")
        Color.Transparent
    }
}
