/*
 * Renders a home-screen section with a title and a horizontal row of image tiles, one per
 * specialty item in the config. Each tile opens its link when tapped and reports two tracking
 * events. The row's scroll state is remembered across recompositions and reset to the first tile
 * whenever the shared refresh count from the composition local changes. A preview shows the
 * section in light and dark themes with three title-only items.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.bold
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ShopBySpecialty
import com.melvovan.mobile.product.home.models.data.SpecialtyItem
import com.melvovan.mobile.product.home.models.hasData
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.home.views.RefreshEffect

/**
 * Emits nothing unless the config passes hasData and carries non-null data; onIntent defaults to a
 * no-op and is not called in this body.
 */
@Composable
fun ShopBySpecialtySection(
    modifier: Modifier = Modifier,
    config: ItemConfig.ShopBySpecialtyConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    if (!config.hasData()) return
    val data = config.data ?: return

    Column(
        modifier = modifier.fillMaxWidth().background(ICLTokens.colors.common.bgWhite).padding(bottom = ICLTokens.dimensions.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title still takes up a padded text line, because it falls back to an empty string
        // instead of being skipped.
        Text(
            data.title ?: "",
            modifier = Modifier.padding(ICLTokens.dimensions.spacing.md),
            style = ICLTokens.typography.title.h4,
        )
        // The title is already emitted at this point, so null items leave a title with no row
        // beneath it; filterNotNull drops null entries, so three entries with one null give two
        // tiles.
        val items = data.items?.filterNotNull() ?: return
        val uriHandler = LocalUriHandler.current
        // The state is remembered so scroll position survives recomposition; the refresh effect
        // below uses this same instance to jump back.
        val listState = rememberLazyListState()
        val refreshCounts = LocalRefreshCounts.current

        // Scroll back to the first item whenever the home screen refreshes
        RefreshEffect(refreshCounts) { listState.requestScrollToItem(0) }
        LazyRow(
            modifier = Modifier.tag("specialties"),
            state = listState,
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.md),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacing.sm),
        ) {
            // Tiles are keyed by position only, so reordering the list makes tiles reuse state by
            // index rather than by item.
            items(items) { item ->
                Box(
                    modifier = Modifier
                        .size(120.dp, 180.dp)
                        .clip(roundedCorners6)
                        .clickable {
                            // With no link, the tap still sends both tracking calls; only
                            // navigation is skipped.
                            item.link?.let { uriHandler.openUri(it) }
                            // Reports the tile's own target id, the section's id from the config,
                            // and the config class.
                            NeoHomeTracker.trackCollectionTileClick(
                                item.eventTargetId,
                                config.eventTargetId,
                                ItemConfig.ShopBySpecialtyConfig::class,
                            )
                            NeoHomeTracker.trackClick(item.eventTargetId + " item")
                        },
                ) {
                    // Loading and failure both show the same leaf drawable; the null content
                    // description keeps the image out of accessibility announcements.
                    AsyncImage(
                        model = item.image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(R.drawable.melvovan_leaf),
                        error = painterResource(R.drawable.melvovan_leaf),
                    )
                    // Drawn after the image in the same Box, so this gradient sits on top of it.
                    // startY is 0.6 times 180 and endY is 180, both passed through the same toPx
                    // call, so the gradient covers roughly the lowest 40% of the 180dp-tall tile.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(Color(0x202020), Color(0xE5202020)),
                                    startY = 180 * 0.6.dp.toPx(),
                                    endY = 180.0.dp.toPx(),
                                ),
                                shape = roundedCorners6,
                            )
                    )
                    // Declared last, so the text is drawn over the gradient. It is bottom-centred
                    // and capped at two lines, with an ellipsis if the title is longer.
                    Text(
                        item.title ?: "",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(ICLTokens.dimensions.spacing.sm),
                        style = ICLTokens.typography.body.small.bold().copy(color = ICLTokenColors.Primitives.white),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * PreviewLightDark renders one light and one dark variant, and isSystemInDarkTheme picks the
 * matching theme for each.
 */
@PreviewLightDark
@Composable
private fun PreviewShopBySpecialtySection() {
    ProductComposeThemeV2(isSystemInDarkTheme()) {
        ShopBySpecialtySection(
            config = ItemConfig.ShopBySpecialtyConfig(
                data = ShopBySpecialty(
                    title = "Shop by Specialty",
                    items = listOf(
                        SpecialtyItem(title = "Item 1"),
                        SpecialtyItem(title = "Item 2"),
                        SpecialtyItem(title = "Item 3"),
                    ),
                )
            )
        )
    }
}
