/*
 * Immutable state for the my-list row. By default it is visible, shows the skeleton and has no
 * products.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.mylist

import com.melvovan.mobile.product.plplanding.models.Product

data class MyListViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val myListData: List<Product>? = null
)
