package com.melvovan.chatbot.product

/**
 * What the card's action button does.
 */
enum class ProductActionKind {
    /** Add to cart. */
    AddToCart,
    /** The notify-me action. */
    NotifyMe,
    /** Show similar products. */
    ViewSimilar,
}
