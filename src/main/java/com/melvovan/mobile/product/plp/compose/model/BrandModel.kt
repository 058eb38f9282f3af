/*
 * Holds a nullable brand code, name and selected flag, with no defaults, so each must be passed.
 */
package com.melvovan.mobile.product.plp.compose.model

data class BrandModel(
    val code: String?,
    val name: String?,
    val selected: Boolean?
)
