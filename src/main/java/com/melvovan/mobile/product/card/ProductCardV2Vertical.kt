/*
 * Builds a fixed-width vertical product card in Compose from one ProductCardV2UiState and hands
 * the caller's click callbacks down to its child sections. The outer composable stacks the image
 * section, an optional more-options link and the details column. The details composable groups
 * brand, name, rating, social proof and price with tight spacing, then places the action row below
 * with wider spacing. No local state is held, so what is shown follows the state the caller passes
 * in, and every callback defaults to a no-op.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.card.atom.ProductBrandLabel
import com.melvovan.mobile.product.card.atom.ProductNameLabel
import com.melvovan.mobile.product.card.atom.ProductRatingRow
import com.melvovan.mobile.product.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.card.model.PromotionUiState
import com.melvovan.mobile.product.card.section.ProductActionRow
import com.melvovan.mobile.product.card.section.ProductImageSection
import com.melvovan.mobile.product.card.section.ProductMoreOptionsLink
import com.melvovan.mobile.product.card.section.ProductPriceBlock
import com.melvovan.mobile.product.card.section.ProductSocialProofLabel

/**
 * Width of every vertical card; a width set in the caller's modifier comes earlier in the chain
 * and takes precedence.
 */
private val GridCardWidth = 160.dp

/**
 * Vertical product card layout.
 *   - Tapping anywhere on the card invokes onClick.
 *   - A more-options link appears between image and details for multi-option products.
 */
@Composable
fun ProductCardV2Vertical(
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
    val spacing = MelvovanTheme.measures

    // The clickable modifier covers the whole 160dp column, so taps on areas without their own
    // handler, such as the labels and price, reach onClick.
    Column(
        modifier = modifier
            .testTag("productCardV2_root")
            .width(GridCardWidth)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        ProductImageSection(
            imageUrl = state.imageUrl,
            imageFlag = state.imageFlag,
            isInWishlist = state.isInWishlist,
            onWishlistClick = onWishlistClick,
        )
        // The link is composed only when hasMoreOptions is true; when it is false,
        // moreOptionsLabel is ignored.
        if (state.hasMoreOptions) {
            ProductMoreOptionsLink(
                label = state.moreOptionsLabel,
                onClick = onMoreOptionsClick,
            )
        }
        // The details get no onClick, so taps on their non-interactive parts fall through to the
        // card's clickable.
        ProductCardDetails(
            state = state,
            onAddToCartClick = onAddToCartClick,
            onSecondaryActionClick = onSecondaryActionClick,
            onTooltipClick = onTooltipClick,
            onPromotionClick = onPromotionClick,
        )
    }
}

/**
 * Public and filling its parent's width, so it adopts the 160dp card width here and whatever width
 * another container gives it.
 */
@Composable
fun ProductCardDetails(
    state: ProductCardV2UiState,
    modifier: Modifier = Modifier,
    onAddToCartClick: () -> Unit = {},
    onSecondaryActionClick: () -> Unit = {},
    onTooltipClick: () -> Unit = {},
    onPromotionClick: (PromotionUiState) -> Unit = {},
) {
    val spacing = MelvovanTheme.measures

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.spacingSm),
        horizontalAlignment = Alignment.Start,
    ) {
        // Spacing nests in three levels: spacingSm between this block and the action row,
        // spacingXs between the name, rating and price groups, and spacing4xs inside each group.
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing.spacingXs),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing.spacing4xs),
                horizontalAlignment = Alignment.Start,
            ) {
                ProductBrandLabel(text = state.brandName)
                // Carousel cards cap the name at two lines; other cards use ProductNameLabel's
                // default line limit.
                if (state.isCarousel) {
                    ProductNameLabel(text = state.productName, maxLines = 2)
                } else {
                    ProductNameLabel(text = state.productName)
                }
            }
            // The whole group is skipped when there are no reviews and the social text is blank.
            // For example, reviewCount 0 with a text of " " adds no child, so the parent's
            // spacedBy adds no empty gap.
            if (state.reviewCount > 0 || state.socialProofText.isNotBlank()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing.spacing4xs),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The rating row needs at least one review, so a rating with zero reviews is
                    // not shown.
                    if (state.reviewCount > 0) {
                        ProductRatingRow(
                            rating = state.rating,
                            reviewCount = state.reviewCount,
                        )
                    }
                    // Called whenever the group is shown, even with blank text when reviewCount is
                    // above 0.
                    ProductSocialProofLabel(text = state.socialProofText)
                }
            }
            ProductPriceBlock(
                price = state.price,
                promotions = state.promotions,
                productNotes = state.productNotes,
                inventory = state.inventory,
                productStatus = state.productStatus,
                isCarousel = state.isCarousel,
                onTooltipClick = onTooltipClick,
                onPromotionClick = onPromotionClick,
            )
        }
        // isAddingToCart lets the action row reflect an add-to-cart that is still in progress.
        ProductActionRow(
            action = state.action,
            footerLabel = state.footerLabel,
            isAddingToCart = state.isAddingToCart,
            onAddToCartClick = onAddToCartClick,
            onSecondaryActionClick = onSecondaryActionClick,
        )
    }
}
