/*
 * One category filter option; each of its four fields may be null.
 */
package com.melvovan.mobile.prepay.carticl.model

data class BogoRecCategoryFilter(
    val id: Int?,
    val count: Int?,
    val isSelected: Boolean?,
    val name: String?
)
