package com.melvovan.mobile.product.plp.v2.card.model

// UI state for a single product card.
data class ProductCardV2UiState(
    val productId: Int? = null,
    val partNumber: String? = null,
    val productUrl: String? = null,

    val isSponsored: Boolean = false,
    val bUrl: String? = null,
    val nUrl: String? = null,
    val impressionId: String? = null,
    val analyticsPrice: String? = null,
    val highlightInfoLabel: String? = null,
    val isASProduct: Boolean = false,
    val discountType: Int? = null,

    // Image / wishlist
    val imageUrl: String? = null,
    val imageFlag: CardFlagUiState? = null,
    val isInWishlist: Boolean? = null,
    val moreOptionsLabel: String = "",

    // Brand / name / rating
    val brandName: String = "",
    val productName: String = "",
    val displayName: String? = null,
    val rating: Double = 0.0,
    val reviewCount: Int = 0,
    val socialProofText: String = "",

    // Promotions
    val promotions: List<PromotionUiState> = emptyList(),

    val price: PriceState = PriceState(),
    val productNotes: List<ProductNoteUiState> = emptyList(),
    val productStatus: String? = null,
    val inventory: InventoryUiState? = null,
    val action: ActionUiState? = null,
    val isAddingToCart: Boolean = false,
    val footerLabel: String = "",

    val isGridView: Boolean = false,
    // When true, the card is rendered inside a carousel.
    val isCarousel: Boolean = false
) {
    /**
     * Whitespace counts as empty here, so the default "" and a label like "  " both give false.
     * The value is recomputed on every read, so copy() with a new label updates it.
     */
    val hasMoreOptions: Boolean get() = !moreOptionsLabel.isBlank()
    /**
     * Depends only on footerLabel having a non-blank character, never on isSponsored, so a
     * sponsored card with a blank footerLabel gives false.
     */
    val hasSponsoredFooter: Boolean get() = !footerLabel.isBlank()
}
