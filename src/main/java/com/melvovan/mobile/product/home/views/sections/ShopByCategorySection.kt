/*
 * Draws the home page's category grid from a ShopByCategoryConfig. The public section splits the
 * categories into rows and passes each one to a private cell composable. A tapped cell sends a
 * route intent through the caller's dispatchIntent callback, then reports the click to
 * NeoHomeTracker.
 */
package com.melvovan.mobile.product.home.views.sections

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ShopByL2Category

/**
 * Drives both the row split and the filler-spacer count, so changing it reshapes every row.
 */
private const val SHOP_BY_CATEGORY_COLUMNS = 3

/**
 * The home page's shop-by-category grid: the L2 categories three to a row, each an image over its
 * name; a tap opens the category link. Nothing is shown without categories.
 */
@Composable
fun ShopByCategorySection(
    modifier: Modifier = Modifier,
    config: ItemConfig.ShopByCategoryConfig,
    dispatchIntent: (HomeIntent) -> Unit = {},
) {
    // A null data object, a null list or an empty list all return before any layout, so the
    // section takes no space.
    val categories = config.data?.l2Categories?.takeIf { it.isNotEmpty() } ?: return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // For example, 7 categories become rows of 3, 3 and 1.
        categories.chunked(SHOP_BY_CATEGORY_COLUMNS).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { category ->
                    ShopByCategoryItem(category, dispatchIntent, Modifier.weight(1f))
                }
                // Pads a short last row with equal-weight spacers: 1 category plus 2 spacers keeps
                // that cell one third wide instead of full width.
                repeat(SHOP_BY_CATEGORY_COLUMNS - row.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun ShopByCategoryItem(
    category: ShopByL2Category,
    dispatchIntent: (HomeIntent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.clickable {
            // A category without a link is still tracked on tap; the route is dispatched before
            // tracking.
            category.link?.let { dispatchIntent(HomeIntent.Route(Uri.parse(it))) }
            // The string template turns a null eventTargetId into the text "null".
            NeoHomeTracker.trackClick("${category.eventTargetId}")
        },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Aspect ratio 1 makes the image a square as wide as its cell.
        AsyncImage(
            model = category.imageUrl,
            contentDescription = category.displayName,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
        )
        // A null displayName shows an empty label, and long names stop at two lines with an
        // ellipsis.
        Text(
            text = category.displayName ?: "",
            style = ICLTokens.typography.body.small,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
