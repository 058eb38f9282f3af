/*
 * Renders a brand sub-navigation block as a column with a background color: a tappable gradient
 * banner of title, subtitle and action label, then a horizontally scrolling row of brand cards.
 * BrandSubNavLayout passes the model to the banner and its item list to the carousel, and each
 * draws nothing when its required data is missing. Taps on the banner and on the cards send their
 * URL to LinkRouter, but only when the composition's context is a FragmentActivity. Every color
 * string from the model goes through toComposeColor, which turns null, blank or unparseable values
 * into transparent.
 */
package com.melvovan.mobile.product.plp.compose.views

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.plp.model.banner.aggregate.BrandItem
import com.melvovan.mobile.content.plp.model.banner.aggregate.BrandSubNav
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.storelanding.roundedCorners8

@Composable
fun BrandSubNavLayout(brandSubNav: BrandSubNav) {
    // Vertical padding and spacing apply even when the banner and carousel both return early, so
    // an empty model still takes up a strip of background color.
    Column(
        modifier = Modifier
            .background(brandSubNav.backgroundColor.toComposeColor())
            .padding(vertical = ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        TagScope("brandSubNavHeader") {
            BrandSubNavBanner(brandSubNav)
        }
        // The carousel accepts a nullable list and skips itself when the list is null or empty.
        BrandSubNavCarousel(brandSubNav.items)
    }
}

@Composable
private fun BrandSubNavBanner(nav: BrandSubNav) {
    val title = nav.title?.text
    // A null or empty title hides the whole banner, including its click target, even if the
    // subtitle and action have data.
    if (title.isNullOrEmpty()) return

    val introCard = nav.introCard
    // A null intro card gives two transparent colors, so the gradient shows the outer column's
    // background.
    val primaryBg = introCard?.backgroundPrimaryColor.toComposeColor()
    val secondaryBg = introCard?.backgroundSecondaryColor.toComposeColor()
    val context = LocalContext.current

    // The horizontal padding comes before the background, so the gradient is inset from the screen
    // edges. Clipping before clickable keeps the ripple inside the rounded corners. The last
    // padding sits inside the click area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        primaryBg,
                        secondaryBg
                    )
                ),
                shape = roundedCorners8
            )
            .clip(roundedCorners8)
            .clickable {
                // When the context is not a FragmentActivity, for example a wrapped context, the
                // tap does nothing.
                val activity = context as? FragmentActivity
                if (activity != null) {
                    // An empty action URL is skipped, but a blank one still reaches Uri.parse. The
                    // tap works even when the action label below is hidden.
                    nav.mainAction?.url?.takeIf { it.isNotEmpty() }?.let { url ->
                        LinkRouter().route(Uri.parse(url), activity)
                    }
                }
            }
            .padding(ICLTokens.dimensions.spacingMd),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is drawn only when it has a color; otherwise the banner shows without it.
        if (nav.title?.color.isNotNullOrBlank()) {
            ICLText(
                text = title,
                color = nav.title?.color.toComposeColor(),
                textAlign = TextAlign.Center,
                style = ICLTokens.typography.titleH2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        // The subtitle appears only when both its text and its color are non-blank, so the
        // fallback to an empty string is never reached with a null text.
        nav.subtitle.takeIf {
            it?.text.isNotNullOrBlank() && it?.color.isNotNullOrBlank()
        }?.let {
            ICLText(
                text = it.text ?: "",
                style = ICLTokens.typography.bodySmall,
                color = it.color.toComposeColor(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        nav.mainAction.takeIf {
            it?.text.isNotNullOrBlank() && it?.color.isNotNullOrBlank()
        }?.let {
            // With weight(fill = false), the label only takes the space it needs and gives way to
            // the chevron, so a long label is ellipsized instead of pushing the icon out.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ICLText(
                    text = it.text ?: "",
                    style = ICLTokens.typography.bodySmall,
                    color = it.color.toComposeColor(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f, fill = false)
                )

                // The layout direction is read here during composition, because the graphicsLayer
                // block runs later, outside composition, where composition locals can't be read.
                val layoutDirection = LocalLayoutDirection.current

                Icon(
                    painter = painterResource(R.drawable.ic_compose_pop_chevron_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = ICLTokens.dimensions.spacingXxxs)
                        .graphicsLayer {
                            // mirror the chevron for right-to-left layouts
                            if (layoutDirection == LayoutDirection.Rtl) scaleX = -1f
                        },
                    tint = it.color.toComposeColor()
                )
            }
        }
    }
}

@Composable
private fun BrandSubNavCarousel(items: List<BrandItem>?) {
    // Dropping null entries first means a list that holds only nulls counts as empty and hides the
    // carousel.
    val filteredItems = items?.filterNotNull()
    if (filteredItems.isNullOrEmpty()) return
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .tag("brandList"),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
    ) {
        items(filteredItems) { item ->
            BrandSubNavCarouselCard(item)
        }
    }
}

@Composable
private fun BrandSubNavCarouselCard(item: BrandItem) {
    val context = LocalContext.current
    // One gray painter serves as both the loading placeholder and the error image for both
    // pictures on the card.
    val placeholderPainter = ColorPainter(colorResource(R.color.compose_gray))

    val config = LocalConfiguration.current
    // Card width is a fixed fraction of screen width. For example, a 393dp screen gives 393 ×
    // 0.40712467 ≈ 160dp.
    val itemWidth = config.screenWidthDp.dp * 0.40712467f

    Column(
        modifier = Modifier
            .width(itemWidth)
            .clip(roundedCorners8)
            .clickable(enabled = item.linkUrl != null && item.linkUrl.isNotNullOrBlank()) {
                val activity = context as? FragmentActivity
                if (activity != null) {
                    item.linkUrl?.let { url ->
                        LinkRouter().route(Uri.parse(url), activity)
                    }
                }
            }
            .id("brandItem"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null marketing URL becomes an empty model, so the shared error painter takes its
        // place. At 160dp wide, aspect ratio 1.5384616 gives an image height of 104dp.
        AsyncImage(
            model = item.marketingImageUrl ?: "",
            contentDescription = item.marketingImageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5384616f),
            placeholder = placeholderPainter,
            error = placeholderPainter,
            contentScale = ContentScale.FillBounds
        )
        // The logo strip rounds only its bottom corners to match the image above it. At 160dp
        // wide, 2.857143 gives a height of 56dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.857143f)
                .background(
                    color = ICLTokens.lightColors.colorBgWhite,
                    shape = RoundedCornerShape(
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The logo is fitted inside a fixed 104 × 40dp box whatever the card width, so its
            // aspect ratio is kept.
            AsyncImage(
                model = item.brandLogoUrl,
                contentDescription = item.brandLogoUrl,
                modifier = Modifier.size(width = 104.dp, height = 40.dp),
                placeholder = placeholderPainter,
                error = placeholderPainter,
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Converts a hex color string to a Compose Color, falling back to transparent on any failure.
 */
private fun String?.toComposeColor(): Color {
    return try {
        // This return leaves the function directly, skipping the parsing below.
        if (isNullOrBlank()) return Color.Transparent
        var normalized = trim()
        val parsedColor = runCatching {
            // Only 9-character strings starting with '#' are reordered. For example, "#11223380"
            // becomes "#80112233". Other lengths go to parseColor unchanged.
            if (normalized.length == 9 && normalized.startsWith("#")) {
                // Reorder #RRGGBBAA to #AARRGGBB, the form Color.parseColor() expects
                val argb = normalized
                val r = argb.substring(1, 7)
                val a = argb.substring(7, 9)
                normalized = "#$a$r"
            }
            // parseColor throws on formats it doesn't accept, and runCatching turns that into
            // null, so the result is transparent without being reported.
            Color(android.graphics.Color.parseColor(normalized))
        }.getOrNull()
        parsedColor ?: Color.Transparent
    } catch (e: Exception) {
        // Only exceptions thrown outside runCatching reach this handler, which reports them before
        // the transparent fallback.
        HandleExceptionUtils.handleException("toComposeColor", e, "Product");
        Color.Transparent
    }
}
