/*
 * Carries optional promotion text, type and url; each field defaults to null when not supplied.
 */
package com.melvovan.mobile.content.plp.model.card

data class PromotionDto(
    val text: String? = null,
    val type: String? = null,
    val url: String? = null
)
