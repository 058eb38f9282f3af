/*
 * Wraps one optional footer label, so FooterSectionDto() carries a null label.
 */
package com.melvovan.mobile.content.plp.model.card

data class FooterSectionDto(
    val label: String? = null
)
