package com.melvovan.mobile.content.plp.model.card

/** Текстовая заметка с опциональной иконкой. */
data class ProductNoteDto(
    val icon: String? = null,
    val text: String? = null,
    val iconColor: String? = null,
    val iconDarkColor: String? = null,
)
