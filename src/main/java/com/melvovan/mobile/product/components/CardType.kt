package com.melvovan.mobile.product.components

/**
 * Kinds of product card on the home page. ProductCardLayoutFactory and ProductCardView match on the
 * ordinal (the card_layout attribute), so the order of the entries matters.
 */
enum class CardType {
    HomeAddToCardProduct,
    HomeCarouselNormal,
    HomeGridProduct,
    HomeWaterfallProduct
}
