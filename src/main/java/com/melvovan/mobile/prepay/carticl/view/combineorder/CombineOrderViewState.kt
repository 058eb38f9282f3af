package com.melvovan.mobile.prepay.carticl.view.combineorder

/**
 * Holds the data that renderCombineOrder reads, with defaults of empty strings and an empty
 * ProductDetail.
 */
data class CombineOrderViewState(
    val isVisible: Boolean = false,
    val arrivingDate: String = "",
    val priceTotal: String = "",
    val productDetail: ProductDetail = ProductDetail(
        imageList = arrayListOf(),
        detail = arrayListOf()
    )
)
