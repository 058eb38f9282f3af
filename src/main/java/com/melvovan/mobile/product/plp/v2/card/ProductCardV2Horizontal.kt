/*
 * Lays out a horizontal product card in Compose, with a fixed-width image column on the left and a
 * details area that takes the remaining width. One ProductCardV2UiState feeds both sides: its
 * image fields go to ProductImageSection and the whole state goes to ProductCardDetails, together
 * with the callbacks for the details area. When deferRendering is set, a remembered flag starts
 * false and turns true one frame later, and that flag is what the image section receives. Three
 * fixed sample states drive the previews, each wrapped in CardPreviewContainer.
 */
package com.melvovan.mobile.product.plp.v2.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.melvovan.mobile.product.plp.v2.card.model.ActionUiState
import com.melvovan.mobile.product.plp.v2.card.model.CardFlagUiState
import com.melvovan.mobile.product.plp.v2.card.model.InventoryUiState
import com.melvovan.mobile.product.plp.v2.card.model.PriceState
import com.melvovan.mobile.product.plp.v2.card.model.ProductActionType
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.ProductNoteUiState
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageBackground
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageSection
import com.melvovan.mobile.product.plp.v2.card.section.ProductMoreOptionsLink
import kotlinx.coroutines.android.awaitFrame

/**
 * Sample with an image flag, a selected card, one promotion, a sponsored label and a note carrying
 * bold markup. Here "$24.50" needs no escape because a dollar sign followed by a digit is not a
 * string template in Kotlin.
 */
private val previewState = ProductCardV2UiState(
    imageFlag = CardFlagUiState(
        text = "Best Seller",
        textColor = Color(0xFF0A6B3C),
        backgroundColor = Color(0xFFE3EDE2)
    ),
    isSelected = true,
    moreOptionsLabel = "+ More options",
    brandName = "Vital Proteins",
    productName = "Collagen Peptides, Unflavored, 10 oz (284 g)",
    rating = 4.5,
    reviewCount = 52759,
    salesText = "5K+ sold in 30 days",
    promotions = listOf(
        PromotionUiState(text = "Buy 1, Get 1 Free", label = "BOGO")
    ),
    price = PriceState(
        currentPrice = "$24.50",
        currentPriceColor = Color(0xFFD82F15),
        unitPrice = "($0.82/serving)",
        originalPrice = "$28.99",
        savingsText = "15% off"
    ),
    productNotes = listOf(
        ProductNoteUiState(text = "Autoship: <b>$23.28</b> (5% off)")
    ),
    primaryAction = ActionUiState(
        type = ProductActionType.AddToCart,
        label = "Add"
    ),
    sponsoredLabel = "Sponsored"
)

/**
 * Sample with no image flag. The deal flag sits on the price instead, and promotions and notes are
 * left out, so they take whatever defaults the constructor declares.
 */
private val dealCardState = ProductCardV2UiState(
    imageFlag = null,
    isSelected = false,
    moreOptionsLabel = "+ More options",
    brandName = "Navitas Organics",
    productName = "Organic Goji Powder, 4 oz (113 g)",
    rating = 4.8,
    reviewCount = 556,
    salesText = "500+ sold in 30 days",
    price = PriceState(
        promoFlag = CardFlagUiState(
            text = "Deal",
            textColor = Color.White,
            backgroundColor = Color(0xFFD82F15)
        ),
        currentPrice = "$10.81",
        currentPriceColor = Color(0xFFD82F15),
        unitPrice = "($0.90/serving)",
        originalPrice = "$12.01",
        savingsText = "10% off"
    ),
    primaryAction = ActionUiState(
        type = ProductActionType.AddToCart,
        label = "Add"
    )
)

/**
 * Sample that fills most optional fields: a flag on both the image and the price, three notes and
 * an inventory bar at progress 0.2f. The escaped "\$10.23" produces the same text as an unescaped
 * dollar sign before a digit would.
 */
private val showcaseCardState = ProductCardV2UiState(
    imageFlag = CardFlagUiState(
        text = "Deal",
        textColor = Color.White,
        backgroundColor = Color(0xFFD82F15)
    ),
    isSelected = false,
    moreOptionsLabel = "+ More options",
    brandName = "California Gold Nutrition",
    productName = "L-Cysteine, 500 mg, 90 Veggie Capsules",
    rating = 4.8,
    reviewCount = 1212,
    salesText = "10K+ sold in 30 days",
    promotions = listOf(
        PromotionUiState(text = "Buy One, Get One Free", label = "BOGO")
    ),
    price = PriceState(
        promoFlag = CardFlagUiState(
            text = "Deal",
            textColor = Color.White,
            backgroundColor = Color(0xFFD82F15)
        ),
        currentPrice = "$10.23",
        currentPriceColor = Color(0xFFD82F15),
        unitPrice = "($0.11/serving)",
        originalPrice = "$14.62",
        savingsText = "30% off"
    ),
    productNotes = listOf(
        ProductNoteUiState(text = "Autoship: <b>\$10.23</b> (30% off)"),
        ProductNoteUiState(text = "MAR26IH applied"),
        ProductNoteUiState(text = "Ships locally")
    ),
    inventory = InventoryUiState(
        progress = 0.2f,
        progressLabel = "20% claimed"
    ),
    primaryAction = ActionUiState(
        type = ProductActionType.AddToCart,
        label = "Add"
    )
)

/**
 * Width of the left image column; the details area is sized from whatever space is left after this
 * slot.
 */
private val ImageSlotWidth = 160.dp

/**
 * Renders one card. A tap anywhere on the row goes to onClick, while each part reports through its
 * own callback, and every callback defaults to a no-op. The flag is re-created from
 * !deferRendering whenever the state or deferRendering changes.
 */
@Composable
fun ProductCardV2Horizontal(
    state: ProductCardV2UiState,
    modifier: Modifier = Modifier,
    placeholderColor: Color = CardPreviewDefaults.PlaceholderColor,
    deferRendering: Boolean = false,
    background: ProductImageBackground = ProductImageBackground.Gray,
    onClick: () -> Unit = {},
    onImageClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    onWishlistClick: () -> Unit = {},
    onMoreOptionsClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onPromotionClick: (PromotionUiState) -> Unit = {},
    onNoteClick: (noteText: String, contentDescription: String?) -> Unit = { _, _ -> }
) {
    // When deferred, the image is marked rendered only after the next frame.
    var isDeferredRendered by remember(state, deferRendering) { mutableStateOf(!deferRendering) }
    // With deferRendering true, the flag starts false, the effect waits one frame, sets it true,
    // and the image section recomposes with true. With it false, the flag is true from the start
    // and no effect is launched.
    if (deferRendering) {
        // The effect is keyed on state, so a new state cancels any pending wait and starts a fresh
        // one, matching the remember key that has just reset the flag to false.
        LaunchedEffect(state) {
            // awaitFrame suspends until the next frame is dispatched, so the first frame is drawn
            // before the flag changes.
            awaitFrame()
            isDeferredRendered = true
        }
    }

    // The test tag marks the whole card as the root node for UI tests.
    Row(
        modifier = modifier
            .testTag("productCardV2_root")
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.Top
    ) {
        // The image and the optional link are centred within the fixed slot, with spacingXs
        // between them.
        Column(
            modifier = Modifier.width(ImageSlotWidth),
            verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image section receives the delayed flag rather than the caller's deferRendering
            // value.
            ProductImageSection(
                imageUrl = state.imageUrl,
                imageFlag = state.imageFlag,
                isWishlisted = state.isInWishlist,
                modifier = Modifier.fillMaxWidth(),
                onImageClick = onImageClick,
                deferRendering = isDeferredRendered,
                background = background
            )
            // The link appears only when hasMoreOptions is true; otherwise moreOptionsLabel and
            // onMoreOptionsClick go unused.
            if (state.hasMoreOptions) {
                ProductMoreOptionsLink(
                    moreOptionsLabel = state.moreOptionsLabel,
                    onMoreOptionsClick = onMoreOptionsClick
                )
            }
        }

        // weight(1f) gives the details area the rest of the row's width. For example, with 361dp
        // available, it gets 361 − 160 − spacingSm dp.
        ProductCardDetails(
            state = state,
            modifier = Modifier.weight(1f),
            onActionClick = onActionClick,
            onWishlistClick = onWishlistClick,
            onShareClick = onShareClick,
            onPromotionClick = onPromotionClick,
            onNoteClick = onNoteClick
        )
    }
}

/**
 * Fixes the preview width at 361dp so the weighted details area has a known width. deferRendering
 * follows isFirstInPage, which these samples never set.
 */
@Preview(showBackground = true, widthDp = 361)
@Composable
private fun ProductCardV2HorizontalPreview() {
    CardPreviewContainer {
        ProductCardV2Horizontal(
            state = previewState,
            deferRendering = previewState.isFirstInPage
        )
    }
}

/**
 * Previews the card with its flag on the price and no notes, at the default preview width.
 */
@Preview(showBackground = true)
@Composable
private fun ProductCardV2HorizontalDealPreview() {
    CardPreviewContainer {
        ProductCardV2Horizontal(
            state = dealCardState,
            deferRendering = dealCardState.isFirstInPage
        )
    }
}

/**
 * Previews the fullest sample, with an inventory bar and three notes, to check how the card
 * handles a tall details area.
 */
@Preview(showBackground = true)
@Composable
private fun ProductCardV2HorizontalShowcasePreview() {
    CardPreviewContainer {
        ProductCardV2Horizontal(
            state = showcaseCardState,
            deferRendering = showcaseCardState.isFirstInPage
        )
    }
}
