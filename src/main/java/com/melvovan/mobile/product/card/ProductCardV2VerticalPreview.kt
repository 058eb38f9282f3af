/*
 * Builds two sample card states and renders each with ProductCardV2 in the vertical layout at a
 * fixed narrow width, inside CardPreviewContainer. One sample fills many sections, including the
 * price flag, the inventory bar and the sponsored footer. The other sets little more than the
 * image flag, brand, title, rating and a bare price, so most fields take their defaults. Both
 * previews pass a no-op onAction.
 */
package com.melvovan.mobile.product.card

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.card.model.ActionUiState
import com.melvovan.mobile.product.card.model.CardFlagUiState
import com.melvovan.mobile.product.card.model.InventoryUiState
import com.melvovan.mobile.product.card.model.PriceState
import com.melvovan.mobile.product.card.model.ProductActionType
import com.melvovan.mobile.product.card.model.ProductCardV2UiState

/**
 * Applied through Modifier.width, this gives both vertical previews the same 160.dp width, so
 * content wraps as it would in a narrow column.
 */
private val GridCardWidth = 160.dp

/**
 * This is private to the file, so it does not clash with the previewState of the same name in the
 * horizontal preview file. salesCount holds a ranking line rather than a sales figure, and
 * showSponsoredFooter is set to true alongside sponsoredLabel. claimRatio 0.67f and claimedHint
 * "67% claimed" are separate values that must be kept in step by hand.
 */
private val previewState = ProductCardV2UiState(
    // Image flag
    imageOverlayState = CardFlagUiState(text = "Best Seller", textColor = Color(0xFF0A6B3C), backgroundColor = Color(0xFFE3EDE2)),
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
    salesCount = "#1 in Collagen Supplements",
    // Price
    priceState = PriceState(
        priceFlag = CardFlagUiState(text = "Deal", textColor = Color.White, backgroundColor = Color(0xFFD82F15)),
        price = "$10.81",
        priceColor = Color(0xFFD82F15),
        unitPrice = "($0.90/serving)",
        originalPrice = "$12.01",
        discount = "10% off"
    ),
    // Inventory progress bar
    inventoryState = InventoryUiState(
        claimRatio = 0.67f,
        claimedHint = "67% claimed"
    ),
    // ATC Button
    atcButtonState = ActionUiState(
        type = ProductActionType.AddToCart,
        text = "Add"
    ),
    sponsoredLabel = "Sponsored",
    // Sponsored footer
    showSponsoredFooter = true
)

/**
 * PriceState receives only price, so the flag, unit price, original price and discount all fall
 * back to their defaults. moreOptionsText, salesCount, notes and inventoryState are omitted as
 * well, which gives a sparse card.
 */
private val onlyAtMelvovanCardState = ProductCardV2UiState(
    imageOverlayState = CardFlagUiState(text = "Only at melvoVan", textColor = Color(0xFF0A6B3C), backgroundColor = Color(0xFFE3EDE2)),
    isWishlistActive = false,
    brandName = "California Gold Nutrition",
    title = "L-Cysteine, 500 mg, 90 Veggie Capsules",
    rating = 4.8,
    reviewCount = 1_212,
    priceState = PriceState(
        price = "$14.62"
    ),
    atcButtonState = ActionUiState(
        type = ProductActionType.AddToCart,
        text = "Add"
    )
)

@Preview(name = "ProductCard - Vertical (short content)", showBackground = true)
@Composable
private fun ProductCardV2VerticalPreview() {
    CardPreviewContainer {
        // The modifier fixes the width, so the card's height follows from its content at 160.dp.
        ProductCardV2(
            state = previewState,
            layout = ProductCardV2Layout.Vertical,
            onAction = {},
            modifier = Modifier.width(GridCardWidth)
        )
    }
}

/**
 * Renders the sparse sample at the same width, so it can be compared directly with the fuller card
 * above.
 */
@Preview(name = "ProductCard - Vertical (only-at-melvoVan layout)", showBackground = true)
@Composable
private fun ProductCardV2VerticalOnlyAtMelvovanPreview() {
    CardPreviewContainer {
        ProductCardV2(
            state = onlyAtMelvovanCardState,
            layout = ProductCardV2Layout.Vertical,
            onAction = {},
            modifier = Modifier.width(GridCardWidth)
        )
    }
}
