/*
 * Builds three sample card states and renders each through ProductCardV2 in the horizontal layout,
 * wrapped in CardPreviewContainer, as separate Compose previews. The states cover different
 * content: a flag on the image with a promotion and a note, a flag on the price with an empty
 * image overlay, and a showcase that fills most sections at once. Every preview passes a no-op
 * onAction, so nothing in these previews reacts to taps. All declarations are private, so they
 * only feed the previews in this file.
 */
package com.melvovan.mobile.product.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.mobile.product.card.model.ActionUiState
import com.melvovan.mobile.product.card.model.CardFlagUiState
import com.melvovan.mobile.product.card.model.InventoryUiState
import com.melvovan.mobile.product.card.model.PriceState
import com.melvovan.mobile.product.card.model.ProductActionType
import com.melvovan.mobile.product.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.card.model.ProductNoteUiState
import com.melvovan.mobile.product.card.model.PromotionUiState

/**
 * The base sample sets the flag on the image overlay and leaves priceFlag unset. It also omits
 * inventoryState, so the default from ProductCardV2UiState applies. The single note's richText
 * holds an inline <b> tag, so the preview shows how a note with markup is rendered.
 */
private val previewState = ProductCardV2UiState(
    // Image flag
    imageOverlayState = CardFlagUiState(
        text = "Best Seller",
        textColor = Color(0xFF0A6B3C),
        backgroundColor = Color(0xFFE3EDE2)
    ),
    // Wishlist
    isWishlistActive = true,
    // More options
    moreOptionsText = "+ More options",
    // Brand
    brandName = "Vital Proteins",
    // Product title
    title = "Collagen Peptides, Unflavored, 10 oz (284 g)",
    // Rating
    rating = 4.5,
    reviewCount = 52_759,
    // Social proof
    salesCount = "5K+ sold in 30 days",
    // Promotion
    promotions = listOf(
        PromotionUiState(
            text = "Buy 1, Get 1 Free",
            code = "BOGO"
        )
    ),
    // Price
    priceState = PriceState(
        price = "$24.50",
        priceColor = Color(0xFFD82F15),
        unitPrice = "($0.82/serving)",
        originalPrice = "$28.99",
        discount = "15% off"
    ),
    // Notes
    notes = listOf(
        ProductNoteUiState(richText = "Autoship: <b>$23.28</b> (5% off)")
    ),
    // ATC Button
    atcButtonState = ActionUiState(
        type = ProductActionType.AddToCart,
        text = "Add"
    ),
    sponsoredLabel = "Sponsored"
)

/**
 * The image overlay is explicitly null, and the "Deal" flag moves into PriceState.priceFlag
 * instead. Promotions, notes, inventoryState and sponsoredLabel are left out, so this card relies
 * on the constructor defaults for them.
 */
private val dealCardState = ProductCardV2UiState(
    imageOverlayState = null,
    isWishlistActive = false,
    moreOptionsText = "+ More options",
    brandName = "Navitas Organics",
    title = "Organic Goji Powder, 4 oz (113 g)",
    rating = 4.8,
    reviewCount = 556,
    salesCount = "500+ sold in 30 days",
    priceState = PriceState(
        priceFlag = CardFlagUiState(
            text = "Deal",
            textColor = Color.White,
            backgroundColor = Color(0xFFD82F15)
        ),
        price = "$10.81",
        priceColor = Color(0xFFD82F15),
        unitPrice = "($0.90/serving)",
        originalPrice = "$12.01",
        discount = "10% off"
    ),
    atcButtonState = ActionUiState(
        type = ProductActionType.AddToCart,
        text = "Add"
    )
)

/** Showcase data: price flag, promotions, several notes and inventory at once. */
private val showcaseCardState = ProductCardV2UiState(
    imageOverlayState = CardFlagUiState(
        text = "Deal",
        textColor = Color.White,
        backgroundColor = Color(0xFFD82F15)
    ),
    isWishlistActive = false,
    moreOptionsText = "+ More options",
    brandName = "California Gold Nutrition",
    title = "L-Cysteine, 500 mg, 90 Veggie Capsules",
    rating = 4.8,
    reviewCount = 1_212,
    salesCount = "10K+ sold in 30 days",
    promotions = listOf(
        PromotionUiState(
            text = "Buy One, Get One Free",
            code = "BOGO"
        )
    ),
    priceState = PriceState(
        priceFlag = CardFlagUiState(
            text = "Deal",
            textColor = Color.White,
            backgroundColor = Color(0xFFD82F15)
        ),
        price = "$10.23",
        priceColor = Color(0xFFD82F15),
        unitPrice = "($0.11/serving)",
        originalPrice = "$14.62",
        discount = "30% off"
    ),
    notes = listOf(
        ProductNoteUiState(richText = "Autoship: <b>$10.23</b> (30% off)"),
        ProductNoteUiState(richText = "MAR26IH applied"),
        ProductNoteUiState(richText = "Ships locally")
    ),
    inventoryState = InventoryUiState(
        claimRatio = 0.2f,
        claimedHint = "20% claimed"
    ),
    atcButtonState = ActionUiState(
        type = ProductActionType.AddToCart,
        text = "Add"
    )
)

/**
 * Renders the base sample, with showBackground giving the preview a solid background behind the
 * card.
 */
@Preview(name = "ProductCard - Horizontal", showBackground = true)
@Composable
private fun ProductCardV2HorizontalPreview() {
    CardPreviewContainer {
        // The empty lambda drops any action the card emits, so add-to-cart and wishlist taps have
        // no effect here.
        ProductCardV2(state = previewState, layout = ProductCardV2Layout.Horizontal, onAction = {})
    }
}

/**
 * Renders the sample with the flag on the price and no image flag, for comparison with the base
 * preview.
 */
@Preview(name = "ProductCard - Horizontal (deal)", showBackground = true)
@Composable
private fun ProductCardV2HorizontalDealPreview() {
    CardPreviewContainer {
        ProductCardV2(state = dealCardState, layout = ProductCardV2Layout.Horizontal, onAction = {})
    }
}

/**
 * Renders the fullest sample. Its claimRatio of 0.2f and its claimedHint of "20% claimed" are
 * separate values, so editing one does not update the other.
 */
@Preview(name = "ProductCard - Horizontal (showcase)", showBackground = true)
@Composable
private fun ProductCardV2HorizontalShowcasePreview() {
    CardPreviewContainer {
        ProductCardV2(state = showcaseCardState, layout = ProductCardV2Layout.Horizontal, onAction = {})
    }
}
