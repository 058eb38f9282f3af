/*
 * Renders a horizontal product card. A fixed-width left column holds the product image with its
 * wishlist control and an optional more-options link, and the details section fills the rest of
 * the row. All displayed data comes from one ProductCardV2UiState. Each user action is passed up
 * through its own callback, and every callback defaults to a no-op, so callers supply only the
 * ones they handle.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.card.model.PromotionUiState
import com.melvovan.mobile.product.card.section.ProductImageSection
import com.melvovan.mobile.product.card.section.ProductMoreOptionsLink

/**
 * The left column is fixed to this width and the image fills it, so the details get the row width
 * left after this slot and the spacing.
 */
private val ImageSlotWidth = 160.dp

@Composable
fun ProductCardV2Horizontal(
    state: ProductCardV2UiState,
    modifier: Modifier = Modifier,
    placeholderColor: Color = CardPreviewDefaults.PlaceholderColor,
    onClick: () -> Unit = {},
    onWishlistClick: () -> Unit = {},
    onAddToCartClick: () -> Unit = {},
    onSecondaryActionClick: () -> Unit = {},
    onMoreOptionsClick: () -> Unit = {},
    onTooltipClick: () -> Unit = {},
    onPromotionClick: (PromotionUiState) -> Unit = {},
) {
    // Both columns align to the top, so when they differ in height the shorter one leaves empty
    // space below it instead of being centred.
    Row(
        modifier = modifier
            .testTag("productCardV2_root")
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.width(ImageSlotWidth),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProductImageSection(
                imageUrl = state.imageUrl,
                imageFlag = state.imageFlag,
                isInWishlist = state.isInWishlist,
                modifier = Modifier.fillMaxWidth(),
                placeholderColor = placeholderColor,
                onWishlistClick = onWishlistClick,
            )
            // moreOptionsLabel is read only when this flag is true. Otherwise no link is drawn
            // under the image.
            if (state.hasMoreOptions) {
                ProductMoreOptionsLink(
                    label = state.moreOptionsLabel,
                    onClick = onMoreOptionsClick,
                )
            }
        }

        // weight(1f) is available because this call sits in RowScope. It gives the details all
        // remaining horizontal space after the fixed image slot.
        ProductCardDetails(
            state = state,
            modifier = Modifier.weight(1f),
            onAddToCartClick = onAddToCartClick,
            onSecondaryActionClick = onSecondaryActionClick,
            onTooltipClick = onTooltipClick,
            onPromotionClick = onPromotionClick,
        )
    }
}
