package com.melvovan.mobile.content.plp.model.card

/**
 * The image part of a card: image URL, the flag over it, the wishlist state and the "more
 * options" link. Every part defaults to null and may be absent from the payload.
 */
data class ImageSectionDto(
    val url: String? = null,
    val flag: CardFlagDto? = null,
    val wishlist: WishlistDto? = null,
    val moreOptions: MoreOptionsDto? = null
)
