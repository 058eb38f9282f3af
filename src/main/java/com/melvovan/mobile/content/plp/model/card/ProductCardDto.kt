/*
 * Holds the optional sections of one product card as a single immutable value; every property
 * defaults to null, so a card can be built from any subset of sections.
 */
package com.melvovan.mobile.content.plp.model.card

/**
 * Being a data class, equality and copy cover all twelve properties; the nullable lists allow a
 * missing section to be told apart from an empty one.
 */
data class ProductCardDto(
    val imageSection: ImageSectionDto? = null,
    val titleStack: TitleStackDto? = null,
    val promotionStack: List<PromotionDto>? = null,
    val priceStack: PriceStackDto? = null,
    val productNotes: List<ProductNoteDto>? = null,
    val productStatus : ProductStatusDto? = null,
    val inventoryStack: InventoryStackDto? = null,
    val action: ActionDto? = null,
    val footerSection: FooterSectionDto? = null,
    val metadata: ProductMetadataDto? = null,
    val productHighlight: String? = null,
    val productBenefit: String? = null,
)
