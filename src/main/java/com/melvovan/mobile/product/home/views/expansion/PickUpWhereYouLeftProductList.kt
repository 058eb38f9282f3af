/*
 * Holds one product drawer section; every field has a default, with componentIndex at -1 and an
 * empty product list.
 */
package com.melvovan.mobile.product.home.views.expansion

data class PickUpWhereYouLeftProductList(
    val componentIndex: Int = -1,
    val title: String = "",
    val subtitle: String? = null,
    val eventTargetId: String? = null,
    val products: List<DrawerProduct> = emptyList(),
)
