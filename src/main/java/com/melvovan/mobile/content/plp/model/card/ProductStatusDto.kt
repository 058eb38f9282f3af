package com.melvovan.mobile.content.plp.model.card

/**
 * Статус товара с текстовой меткой.
 */
data class ProductStatusDto(
    val label: String? = null,
)
