/*
 * Holds promotion text with an optional type and link.
 */
package com.melvovan.mobile.product.card.model

data class PromotionUiState(
    val text: String,
    val type: String? = null,
    val url: String? = null,
) {
    /**
     * True only when url is non-null and not blank.
     */
    fun isInteractive(): Boolean = !url.isNullOrBlank()
}
