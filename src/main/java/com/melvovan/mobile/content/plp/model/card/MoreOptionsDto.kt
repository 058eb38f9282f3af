package com.melvovan.mobile.content.plp.model.card

/**
 * The "more options" link of a card image; label is null when the card offers none.
 */
data class MoreOptionsDto(
    val label: String? = null
)
