package com.melvovan.mobile.prepay.carticl.model

/**
 * @property indexOfProductList Index of product item in products list.
 * @property selectedIndex Index of the selected item.
 */
data class QuantityMenuDrawerState(
    val lineItem: LineItemViewState,
    val indexOfProductList: Int,
    val selectedIndex: Int,
)
