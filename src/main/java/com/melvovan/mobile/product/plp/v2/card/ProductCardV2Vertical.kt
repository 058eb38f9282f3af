/*
 * Lays out a product card as a fixed-width vertical column: image section, an optional "more
 * options" link, then the shared details block of brand, name, rating, price and action row.
 * ProductCardV2Vertical handles the card-level clicks and the optional one-frame delay before
 * image content shows, then hands the text and price area to ProductCardDetails.
 * ProductCardDetails reads only the ProductCardV2UiState it is given and forwards each click
 * lambda to the matching section. Two preview states feed the preview functions and are visible to
 * the rest of the module.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.plp.v2.card.atom.ProductBrandLabel
import com.melvovan.mobile.product.plp.v2.card.atom.ProductNameLabel
import com.melvovan.mobile.product.plp.v2.card.atom.ProductRatingRow
import com.melvovan.mobile.product.plp.v2.card.model.ActionUiState
import com.melvovan.mobile.product.plp.v2.card.model.CardFlagUiState
import com.melvovan.mobile.product.plp.v2.card.model.InventoryUiState
import com.melvovan.mobile.product.plp.v2.card.model.PriceState
import com.melvovan.mobile.product.plp.v2.card.model.ProductActionType
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState
import com.melvovan.mobile.product.plp.v2.card.section.ProductActionRow
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageBackground
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageSection
import com.melvovan.mobile.product.plp.v2.card.section.ProductMoreOptionsLink
import com.melvovan.mobile.product.plp.v2.card.section.ProductPriceBlock
import com.melvovan.mobile.product.plp.v2.card.section.ProductSocialProofLabel

import kotlinx.coroutines.android.awaitFrame

/**
 * Width given to the root column of every vertical card, applied after the caller's modifier.
 */
internal val GridCardWidth = 160.dp

@Composable
fun ProductCardV2Vertical(
    state: ProductCardV2UiState,
    modifier: Modifier = Modifier,
    placeholderColor: Color = CardPreviewDefaults.PlaceholderColor,
    deferRender: Boolean = false,
    background: ProductImageBackground = ProductImageBackground.Gray,
    onCardClick: () -> Unit = {},
    onImageClick: () -> Unit = {},
    onAddToCartClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
    onMoreOptionsClick: () -> Unit = {},
    onPriceClick: () -> Unit = {},
    onPromotionClick: (PromotionUiState) -> Unit = {},
    onStatusClick: (String, String) -> Unit = { _, _ -> }
) {
    // When deferred, the image is only rendered after the next frame.
    var isDeferredRendered by remember(state, deferRender) { mutableStateOf(!deferRender) }
    // Remember is keyed on state and deferRender, so a new state with deferRender true resets the
    // flag to false and this effect, keyed on the same state, waits one more frame before flipping
    // it back to true. With deferRender false the flag starts true and no effect runs.
    if (deferRender) {
        LaunchedEffect(state) {
            awaitFrame()
            isDeferredRendered = true
        }
    }

    // The whole column is clickable for onCardClick, and the test tag gives UI tests a fixed
    // handle on the card root.
    Column(
        modifier = modifier
            .testTag("productCardV2_root")
            .width(GridCardWidth)
            .clickable(onClick = onCardClick),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        horizontalAlignment = Alignment.Start
    ) {
        // A null imageUrl is passed on as an empty string. showContent follows the deferred flag,
        // so the section is composed at once but gets its content only after the awaited frame.
        ProductImageSection(
            imageUrl = state.imageUrl.orEmpty(),
            state = state.imageFlag,
            isWishlisted = state.isInWishlist,
            modifier = Modifier.clickable(onClick = onImageClick),
            showContent = isDeferredRendered,
            background = background
        )

        // The link is composed only when the state reports more options, so moreOptionsLabel is
        // ignored otherwise.
        if (state.hasMoreOptions) {
            ProductMoreOptionsLink(text = state.moreOptionsLabel, onClick = onMoreOptionsClick)
        }

        // This card passes 2 for both limits, overriding the details defaults of 3 name lines and
        // 1 promotion.
        ProductCardDetails(
            state = state,
            maxNameLines = 2,
            maxPromotions = 2,
            onAddToCartClick = onAddToCartClick,
            onFooterClick = onFooterClick,
            onPriceClick = onPriceClick,
            onPromotionClick = onPromotionClick,
            onStatusClick = onStatusClick
        )
    }
}

/**
 * Text, pricing and action area shared by card layouts. The callers choose the line limits, and
 * the card supplies its own image and outer click handling.
 */
@Composable
fun ProductCardDetails(
    state: ProductCardV2UiState,
    modifier: Modifier = Modifier,
    maxNameLines: Int = 3,
    maxPromotions: Int = 1,
    onAddToCartClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
    onPriceClick: () -> Unit = {},
    onPromotionClick: (PromotionUiState) -> Unit = {},
    onStatusClick: (String, String) -> Unit = { _, _ -> }
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)) {
            Column(verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs)) {
                ProductBrandLabel(brand = state.brandName)

                // Carousel cards always get 2 name lines, whatever maxNameLines says. So
                // maxNameLines = 3 with isCarousel true still yields 2.
                if (state.isCarousel) {
                    ProductNameLabel(
                        name = state.productName,
                        maxLines = 2
                    )
                } else {
                    ProductNameLabel(
                        name = state.productName,
                        maxLines = maxNameLines
                    )
                }
            }

            // The rating and social-proof group is skipped only when there are no reviews and the
            // social proof text is blank. previewState has 52759 reviews and a non-blank text, so
            // it shows both. A state with 0 reviews and "" shows neither.
            if (state.reviewCount > 0 || state.socialProofText.isNotBlank()) {
                Column(verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs)) {
                    if (state.reviewCount > 0) {
                        ProductRatingRow(
                            rating = state.rating,
                            count = state.reviewCount
                        )
                    }

                    // This label is composed whenever the group is. It can therefore receive blank
                    // text when only reviewCount is positive.
                    ProductSocialProofLabel(text = state.socialProofText)
                }
            }

            // maxPromotions reaches the price block as maxLines. Flag clicks arrive with nullable
            // title and message, and orEmpty turns null into an empty string so onStatusClick
            // always gets two non-null strings.
            ProductPriceBlock(
                price = state.price,
                promotions = state.promotions,
                productNotes = state.productNotes,
                inventory = state.inventory,
                statusText = state.productStatus,
                isCarousel = state.isCarousel,
                maxLines = maxPromotions,
                onSeePriceInCartClick = onPriceClick,
                onPromotionClick = onPromotionClick,
                onFlagClick = { title, message -> onStatusClick(title.orEmpty(), message.orEmpty()) }
            )
        }

        // footerLabel is passed as an override of the action's own label, and isAddingToCart lets
        // the row reflect an in-progress add.
        ProductActionRow(
            action = state.action,
            actionLabelOverride = state.footerLabel,
            isAddingToCart = state.isAddingToCart,
            onAddToCartClick = onAddToCartClick,
            onFooterClick = onFooterClick
        )
    }
}

/**
 * Renders previewState, which fills most fields: image flag, deal price, inventory bar, status,
 * rating and social proof.
 */
@Preview
@Composable
private fun ProductCardV2VerticalPreview() {
    CardPreviewContainer {
        ProductCardV2Vertical(state = previewState)
    }
}

/**
 * Renders a sparser card with only an image flag, a plain price, an add action and a rating.
 */
@Preview
@Composable
private fun ProductCardV2VerticalOnlyAtMelvovanPreview() {
    CardPreviewContainer {
        ProductCardV2Vertical(state = onlyAtMelvovanCardState)
    }
}

/**
 * Example state with a discounted price of $10.81 against $12.01, labelled 10% off. Its inventory
 * progress 0.67f matches the "67% claimed" label.
 */
internal val previewState = ProductCardV2UiState(
    moreOptionsLabel = "+ More options",
    imageFlag = CardFlagUiState(
        title = "Best Seller",
        titleColor = Color(0xFF0A6B3C),
        backgroundColor = Color(0xFFE3EDE2)
    ),
    isInWishlist = true,
    productStatus = "Sponsored",
    price = PriceState(
        flag = CardFlagUiState(
            title = "Deal",
            titleColor = Color.White,
            backgroundColor = Color(0xFFD82F15)
        ),
        price = "$10.81",
        priceColor = Color(0xFFD82F15),
        pricePerUnit = "($0.90/serving)",
        originalPrice = "$12.01",
        discountLabel = "10% off"
    ),
    inventory = InventoryUiState(
        progress = 0.67f,
        label = "67% claimed"
    ),
    action = ActionUiState(
        type = ProductActionType.AddToCart,
        label = "Add"
    ),
    brandName = "Vital Proteins",
    productName = "Collagen Peptides, Unflavored, 10 oz (284 g)",
    rating = 4.5,
    reviewCount = 52759,
    socialProofText = "#1 in Collagen Supplements"
)

/**
 * A minimal example: PriceState carries only the price, and no inventory, status or social proof
 * text is set.
 */
internal val onlyAtMelvovanCardState = ProductCardV2UiState(
    imageFlag = CardFlagUiState(
        title = "Only at melvoVan",
        titleColor = Color(0xFF0A6B3C),
        backgroundColor = Color(0xFFE3EDE2)
    ),
    isInWishlist = false,
    price = PriceState(price = "$14.62"),
    action = ActionUiState(
        type = ProductActionType.AddToCart,
        label = "Add"
    ),
    brandName = "California Gold Nutrition",
    productName = "L-Cysteine, 500 mg, 90 Veggie Capsules",
    rating = 4.8,
    reviewCount = 1212
)
