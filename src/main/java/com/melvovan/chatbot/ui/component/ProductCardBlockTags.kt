/*
 * Holds the constant test tags for the product card block's three visual states.
 */
package com.melvovan.chatbot.ui.component

internal object ProductCardBlockTags {
    const val SUMMARY = "product_card_summary"
    const val LOADING = "product_card_loading"
    const val UNAVAILABLE = "product_card_unavailable"
}
