package com.melvovan.chatbot.product

/**
 * The card's one action button, and what tapping it does — see [ProductActionKind].
 */
data class ProductAction(
    val kind: ProductActionKind,
    /** What pal writes on the button. */
    val label: String,
)
