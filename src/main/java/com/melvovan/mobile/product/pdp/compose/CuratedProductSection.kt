/*
 * Draws a dismissible card section with a two-line title, a subtitle, a close icon, and one or
 * more product cards, all on a bordered background with a gradient at the top. Nothing is drawn
 * for an empty product list. A single product gets a horizontal card. Two or more go in a
 * horizontally scrolling row, where every card is stretched to the tallest height measured so far.
 * Card taps, add-to-cart taps and dismissal are passed to the caller's lambdas with the product's
 * list position, so the caller owns all state apart from the shared height.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardHorizontalV5
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Defaults
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons

/**
 * Curated product section with header + horizontal product cards
 */
@Composable
fun CuratedProductSection(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    products: List<ProductCardV5Data>,
    onClickCard: (Int, String) -> Unit,
    onAddToCartOnClick: (Int, ProductCardV5Data) -> Unit,
    onDismiss: () -> Unit,
    addingToCartSet: Set<String> = emptySet(),
) {
    // The dark-mode flag picks fixed colors for the border, the gradient's top stop and the title.
    // The gradient's bottom stop and the subtitle color come straight from the theme tokens in
    // either mode.
    val isDarkMode = ICLTokens.isDarkMode
    val border = if (isDarkMode) Color(0xFF414447) else Color(0xFFE9EAE6)
    val gradientTop = if (isDarkMode) Color(0xFF143618) else Color(0xFFE4EFE2)
    val gradientBottom = ICLTokens.colors.colorBgWhite
    val textTitle = if (isDarkMode) Color.White else Color(0xFF181B1F)
    val textSubTitle = ICLTokens.colors.colorTextPrimary

    // Larger radius on top, medium on the bottom. The same shape is passed to both border and
    // background so the fill stays inside the stroke.
    val shape = RoundedCornerShape(
        topStart = ICLTokens.dimensions.radiusLg,
        topEnd = ICLTokens.dimensions.radiusLg,
        bottomStart = ICLTokens.dimensions.radiusMd,
        bottomEnd = ICLTokens.dimensions.radiusMd,
    )

    // An empty list returns before anything is composed, so neither the header nor the close
    // button appears. The remembered height state below is only created once at least one product
    // exists.
    if (products.isEmpty()) return

    // Track max height for product cards in LazyRow
    var maxProductHeight by remember { mutableIntStateOf(0) }

    // The gradient's stops at 0 and 0.3 mean the top 30% of the column's height blends from
    // gradientTop into gradientBottom. The remaining 70% is solid gradientBottom.
    Column(
        modifier =
            modifier
                .border(
                    width = 1.dp,
                    color = border,
                    shape = shape,
                )
                .background(
                    brush = Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to gradientTop,
                            0.3f to gradientBottom,
                        ),
                    ),
                    shape = shape,
                ),
    ) {
        // Header row: title + subtitle + dismiss button
        Row(
            modifier = Modifier
                .padding(
                    vertical = ICLTokens.dimensions.spacingSm,
                )
                .padding(
                    start = ICLTokens.dimensions.spacingMd,
                    end = ICLTokens.dimensions.spacingXs,
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        ) {
            // Left: title + subtitle
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // Long titles are cut to two lines with an ellipsis. The preview's repeated
                // campaign name exercises this.
                ICLText(
                    text = title,
                    modifier = Modifier.id("title"),
                    color = textTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ICLTokens.typography.titleH5,
                )
                // The subtitle sets no line limit or overflow, so it wraps onto as many lines as
                // it needs and pushes the cards down.
                ICLText(
                    text = subTitle,
                    modifier = Modifier.id("subTitle"),
                    color = textSubTitle,
                    style = ICLTokens.typography.bodySmall,
                )
            }

            // Close button (dismiss)
            Icon(
                painter = MelvoVanIcons.closeSmall,
                contentDescription = null,
                modifier = Modifier
                    .size(ICLTokens.dimensions.dimIconMd)
                    .clickable { onDismiss.invoke() }
                    .id("close_button"),
            )
        }

        // Product card(s)
        if (products.size == 1) {
            // Single product: use horizontal card
            val data = products.first()
            // With one product, index 0 is passed to both callbacks. A null productId is sent to
            // onClickCard as an empty string. The card shows its adding state only when its
            // productId is in addingToCartSet.
            ProductCardHorizontalV5(
                modifier = Modifier
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingMd,
                    ),
                product = data,
                addToCartClick = { onAddToCartOnClick.invoke(0, it) },
                onCardClick = { onClickCard.invoke(0, data.productId ?: "") },
                isAddingToCart = addingToCartSet.contains(data.productId),
                style = ProductCardV5Defaults.Mini,
            )
        } else {
            // Multiple products: use LazyRow for horizontal scroll
            LazyRow(
                contentPadding = PaddingValues(
                    horizontal = ICLTokens.dimensions.spacingMd,
                ),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            ) {
                // The index given to both callbacks is the item's position in products. For
                // example, tapping the second card calls onClickCard(1, its id).
                itemsIndexed(products) { index, data ->
                    ProductCardV5(
                        modifier = Modifier
                            .onSizeChanged { size ->
                                // Track maximum height for consistent card sizing
                                if (maxProductHeight < size.height) {
                                    // The shared height only ever grows, and it is in pixels; toDp
                                    // converts it for heightIn. For example, if the first card
                                    // measures 200 px and the second 240 px, the state becomes
                                    // 240. The change triggers recomposition, so the first card
                                    // also gets a 240 px minimum. Shrinking content never lowers
                                    // the value while this composable stays in composition.
                                    maxProductHeight = size.height
                                }
                            }
                            .heightIn(min = maxProductHeight.toDp())
                            .width(160.dp),
                        product = data,
                        onAddClick = { onAddToCartOnClick.invoke(index, it) },
                        onClick = { onClickCard.invoke(index, data.productId ?: "") },
                        isAddingToCart = addingToCartSet.contains(data.productId),
                    )
                }
            }
        }

        // Adds a small gap between the cards and the bottom edge of the border.
        Spacer(Modifier.height(ICLTokens.dimensions.spacingXs))
    }
}

/**
 * Preview with two products, so it renders the scrolling-row branch. The first card has prices and
 * an activity message; the second has a tag and a "View similar" action instead.
 */
@Preview
@Composable
private fun PreviewCuratedProductSection() {
    // Both image URLs are empty or absent, so the preview shows the cards without loaded images.
    val products = listOf(
        ProductCardV5Data(
            brandName = "Genceutic Naturals",
            productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
            ratingScore = "4.7",
            numberOfTotalReviews = "21,000",
            primaryPrice = "29.99",
            secondaryPrice = "50.11",
            seePriceInCart = "See price in cart",
            addToCartButton = "Add",
            productImageUrl = "",
            recentActivityMessage = "1,100+ sold in the last 30 days max two lines truncate the message if reaches the max",
        ),
        ProductCardV5Data(
            productTag = "New",
            productTagColor = "#333",
            productTagBackgroundColor = "#C8E6C9",
            brandName = "Genceutic Naturals",
            productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
            ratingScore = "4.7",
            numberOfTotalReviews = "21,000",
            primaryPrice = "29.99",
            actionButton = "View similar",
            actionType = "view_similar",
        ),
    )
    // The system dark setting is passed into the theme wrapper so the preview can be checked in
    // both modes.
    ICLTokenTheme(isSystemInDarkTheme()) {
        // The callbacks are no-ops and addingToCartSet keeps its empty default, so no card shows
        // an adding-to-cart state here.
        CuratedProductSection(
            title = "Campaign name Campaign name Campaign name Campaign name Campaign name Campaign name Campaign name Campaign name",
            subTitle = "Supports daily wellness with benefits for bone strength and immunity.",
            products = products,
            onClickCard = { _, _ -> },
            onAddToCartOnClick = { _, _ -> },
            onDismiss = {},
        )
    }
}
