/*
 * Category and brand carousel lists, empty by default, plus an optional sub-navigation flag.
 */
package com.melvovan.mobile.product.plp.model

data class VisualFilterCarouselsModel(
    val categories: List<VisualFilterCategory> = ArrayList(),
    val brands: List<NewBrands> = ArrayList(),
    val isBrandCarouselSubNav: Boolean? = null
)
