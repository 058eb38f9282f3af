/*
 * Lists quantity choices as strings, the chosen index and an optional subtitle.
 */
package com.melvovan.mobile.prepay.carticl.model

data class QuantityMenuDrawerModel(
    val items: List<String>,
    val selectedIndex: Int,
    val subTitle: String? = null
)
