/*
 * Chains pages into a stack, where a null prevStack marks the bottom page.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model

data class CardStack(
    val currentPage: CardPage,
    val prevStack: CardStack? = null
)
