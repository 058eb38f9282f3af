/*
 * Carries the combined-order display values, which default to hidden with empty text and empty
 * product detail lists.
 */
package com.melvovan.mobile.prepay.carticl.model

data class CombineOrderViewState(
    val isVisible: Boolean = false,
    val arrivingDate: String = "",
    val priceTotal: String = "",
    val productDetail: ProductDetail = ProductDetail(arrayListOf(), arrayListOf())
)
