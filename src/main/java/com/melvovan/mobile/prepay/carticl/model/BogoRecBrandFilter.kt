package com.melvovan.mobile.prepay.carticl.model

/**
 * Data class for handling BogoRec Brand Filters.
 */
data class BogoRecBrandFilter(
    val code: String?,
    val name: String?,
    val count: Int?,
    val isSelected: Boolean?
)
