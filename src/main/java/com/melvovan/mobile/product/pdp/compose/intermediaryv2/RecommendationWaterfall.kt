/*
 * Builds the recommendation block at the bottom of a product page as content of a lazy list.
 * recommendationWaterfallItems registers one keyed item and picks a layout from the product count.
 * Three or more products go to WaterfallSection together with the outer list state and the
 * staggered-grid state. Fewer products are drawn by ProductRow. Both paths get the same callbacks,
 * which take a product's position in the list, and the set of product ids with an add-to-cart in
 * progress, which marks cards as adding.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Style
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled

/**
 * Adds the bottom recommendation section as a single lazy item.
 *
 * Layout rules (applied in order):
 *
 * 1. **0 products** → nothing rendered.
 * 2. **1–2 products** → products shown in a simple 2-column static row.
 * 3. **≥ 3 products** → products shown in a [WaterfallSection].
 */
fun LazyListScope.recommendationWaterfallItems(
    modifier: Modifier = Modifier,
    products: List<ProductCardV5Data>,
    lazyListState: LazyListState,
    waterfallState: LazyStaggeredGridState,
    addToCartInFlightProductIds: Set<String>,
    onProductClicked: (index: Int) -> Unit,
    onAddToCartClicked: (index: Int) -> Unit
) {
    // Exceptions thrown while adding the item are passed to HandleExceptionUtils with this
    // function's name and a "Product" tag, so they do not propagate to the caller.
    try {
        // The constant key keeps the item's identity across recompositions. Lazy-list keys must be
        // unique, so this can be added only once per list.
        item(key = "waterfall") {
            when {
                // With no products the item still exists but emits no content.
                products.isEmpty() -> Unit

                // This branch covers sizes 1 and 2.
                products.size < 3 -> ProductRow(
                    modifier = modifier,
                    products = products,
                    addToCartInFlightProductIds = addToCartInFlightProductIds,
                    onProductClicked = onProductClicked,
                    onAddToCartClicked = onAddToCartClicked
                )

                else -> WaterfallSection(
                    modifier = modifier,
                    productList = products,
                    addToCartInFlightProductIds = addToCartInFlightProductIds,
                    listState = lazyListState,
                    waterfallListState = waterfallState,
                    onProductClicked = onProductClicked,
                    onAddToCartClicked = onAddToCartClicked
                )
            }
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("recommendationWaterfallItems", ex, "Product")
    }
}

/**
 * Simple 2-column row for 1–2 products. The first product occupies the first column,
 * the second occupies the second column (if present); an empty column is filled
 * with a spacer of the card width.
 */
@Composable
private fun ProductRow(
    modifier: Modifier,
    products: List<ProductCardV5Data>,
    addToCartInFlightProductIds: Set<String>,
    onProductClicked: (Int) -> Unit,
    onAddToCartClicked: (Int) -> Unit
) {
    val config = LocalConfiguration.current
    // Half of the screen width minus a fixed 44dp of padding and spacing.
    val cardWidth = remember {
        Dp((config.screenWidthDp - 44) / 2f)
    }
    val horizontalPadding = MelvovanTheme.measures.spacingMd
    val spacing = MelvovanTheme.measures.spacingSm

    Row(
        modifier = modifier.padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        // There are always two slots, and the slot index is the product's list index that is
        // reported to the callbacks.
        repeat(2) { index ->
            val product = products.getOrNull(index)

            // A missing second product becomes a spacer of card width, so the single card keeps
            // the same size and left position it has in a two-card row.
            if (product == null) {
                Spacer(modifier = Modifier.width(cardWidth))
                // This acts as a continue for the current slot.
                return@repeat
            }

            val style = ProductCardV5Style(
                width = cardWidth,
                imagePadding = MelvovanTheme.measures.spacingSm,
                imageHeight = 120.dp
            )

            // The shipping tag is kept only when the KSA split is enabled for the account's
            // country code; otherwise the copy clears it. Ratings show only when a score string is
            // present.
            ProductCardV5(
                product = product.copy(
                    shippingTag = product.shippingTag.takeIf { isKSASplitEnabled(MelvoVanAccountManager.getCountryCode()) }
                ),
                showRatings = product.ratingScore.isNotNullOrBlank(),
                style = style,
                isAddingToCart = product.productId in addToCartInFlightProductIds,
                onAddClick = remember(index, onAddToCartClicked) {
                    { _: ProductCardV5Data -> onAddToCartClicked(index) }
                },
                onClick = remember(index, onProductClicked) {
                    { onProductClicked(index) }
                },
            )
        }
    }
}
