package com.melvovan.mobile.prepay.carticl.model

/**
 * @property indexOfProductList Index of product item in products list.
 * @property selectedIndex Index of the selected item.
 */
internal data class QuantityMenuDrawerState(
    val lineItem: LineItemViewState,
    val indexOfProductList: Int,
    val selectedIndex: Int,
)
