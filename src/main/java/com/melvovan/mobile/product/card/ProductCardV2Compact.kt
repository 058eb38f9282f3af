/*
 * Renders a compact horizontal product card from a ProductCardV2UiState: a fixed-size thumbnail
 * with a tag badge on the left, and on the right a column with brand, name, an optional rating,
 * the price with an optional add-to-cart button, and an optional action row. The whole card
 * forwards taps to onClick, while the cart button and action row get their own callbacks. Which
 * parts appear depends on the state and on which optional arguments are non-null. The cart button
 * reads state.isAddingToCart to block repeat taps and animate its icon.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.addToCart
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.animation.FlipAnimation
import com.melvovan.mobile.product.card.atom.ProductBrandLabel
import com.melvovan.mobile.product.card.atom.ProductNameLabel
import com.melvovan.mobile.product.card.atom.ProductRatingRow
import com.melvovan.mobile.product.card.atom.ProductTagBadge
import com.melvovan.mobile.product.card.atom.ProductThumbnail
import com.melvovan.mobile.product.card.model.ActionUiState
import com.melvovan.mobile.product.card.model.PriceState
import com.melvovan.mobile.product.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.card.section.ProductActionRow
import com.melvovan.mobile.product.card.section.ProductPriceBlock

/**
 * Modifier order on the root Row matters: clip comes before background and clickable, so the fill
 * and ripple follow the rounded shape. Padding comes last, so the tappable area includes the
 * padding.
 */
@Composable
fun ProductCardV2Compact(
    state: ProductCardV2UiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onAddToCartClick: (() -> Unit)? = null,
    action: ActionUiState? = null,
    onActionClick: () -> Unit = {}
) {
    val shape = RoundedCornerShape(MelvovanTheme.shapes.radiusMdDp)

    Row(
        modifier =
            modifier
                .testTag("productCardV2_root")
                .clip(shape)
                .background(MelvovanTheme.colors.bgPrimary)
                .border(1.dp, MelvovanTheme.colors.borderPrimary, shape)
                .clickable(onClick = onClick)
                .padding(
                    start = MelvovanTheme.measures.spacingXs,
                    top = MelvovanTheme.measures.spacingSm,
                    end = MelvovanTheme.measures.spacingSm,
                    bottom = MelvovanTheme.measures.spacingSm
                ),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.Top
    ) {
        // The square image box is fixed at ImageSize. The badge is declared after the thumbnail,
        // so it is drawn on top of it in the top-start corner.
        Box(
            modifier =
                Modifier
                    .size(ImageSize)
                    .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusSmDp))
                    .background(Primitives.neutral0),
            contentAlignment = Alignment.TopStart
        ) {
            ProductThumbnail(
                imageUrl = state.imageUrl.orEmpty(),
                modifier = Modifier.fillMaxSize().padding(MelvovanTheme.measures.spacing3xs)
            )
            ProductTagBadge(
                flag = state.imageFlag,
                modifier = Modifier.align(Alignment.TopStart).testTag("productCardV2_imageFlag")
            )
        }

        // weight(1f) gives the text column whatever width is left after the 96dp image and the row
        // spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing2xs),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
                horizontalAlignment = Alignment.Start
            ) {
                ProductBrandLabel(brand = state.brandName)
                // Product names are cut off after three lines.
                ProductNameLabel(name = state.productName, maxLines = 3)
            }

            // The rating row is skipped whenever reviewCount is zero or negative, even if rating
            // holds a value.
            if (state.reviewCount > 0) {
                ProductRatingRow(rating = state.rating, reviewCount = state.reviewCount)
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The price block takes the remaining row width, so the cart button keeps its
                // fixed size at the row's end.
                ProductPriceBlock(
                    // A discounted price without its own colour is shown in the discount colour
                    price =
                        if (state.price.originalPrice.isNotBlank() &&
                            state.price.priceColor == null
                        ) {
                            // For example, a non-blank originalPrice with a null priceColor yields
                            // a copy coloured DiscountedPriceColor. A price that already has a
                            // colour, or has a blank originalPrice, passes through unchanged.
                            state.price.copy(priceColor = DiscountedPriceColor)
                        } else {
                            state.price
                        },
                    modifier = Modifier.weight(1f)
                )

                // The cart button is shown only when a callback is supplied. Without one,
                // state.isAddingToCart has no effect on this card.
                if (onAddToCartClick != null) {
                    AddToCartIconButton(
                        onClick = onAddToCartClick,
                        isLoading = state.isAddingToCart
                    )
                }
            }

            if (action != null) {
                // The action row appears only when an action is passed, and its taps go to
                // onActionClick instead of the card's onClick.
                ProductActionRow(action, "", onClick = onActionClick)
            }
        }
    }
}

/**
 * Draws a round 32dp button on the bgAtc background. While isLoading is true, clicks are disabled
 * and the icon is wrapped in FlipAnimation. Otherwise a static icon carrying the "Add to cart"
 * description is shown.
 */
@Composable
private fun AddToCartIconButton(
    onClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier =
            modifier
                .testTag("productCardV2_addToCart")
                .size(AddToCartSize)
                .clip(RoundedCornerShape(MelvovanTheme.shapes.radiusFullDp))
                .background(MelvovanTheme.colors.bgAtc)
                .clickable(enabled = !isLoading, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) {
            FlipAnimation {
                // During loading the icon has a null contentDescription, so only the idle icon
                // carries the accessibility label.
                Icon(
                    imageVector = MelvovanIcons.Shopping.addToCart,
                    contentDescription = null,
                    modifier = Modifier.size(AddToCartIconSize),
                    tint = MelvovanTheme.colors.textWhite
                )
            }
        } else {
            Icon(
                imageVector = MelvovanIcons.Shopping.addToCart,
                contentDescription = "Add to cart",
                modifier = Modifier.size(AddToCartIconSize),
                tint = MelvovanTheme.colors.textWhite
            )
        }
    }
}

/**
 * Side length of the square thumbnail area in the compact card.
 */
private val ImageSize = 96.dp

private val AddToCartSize = 32.dp

private val AddToCartIconSize = 20.dp

/**
 * Applied only to discounted prices, meaning those with a non-blank originalPrice, that do not
 * already set their own priceColor.
 */
private val DiscountedPriceColor = Color(0xFFD82F15)
