/*
 * Groups search menu items into categories and special deals; each item needs only a label.
 */
package com.melvovan.mobile.product.search.data

data class SearchMenu(
    val categories: List<Item> = emptyList(),
    val specialDeals: List<Item> = emptyList()
) {
    data class Item(
        val label: String,
        val image: String? = null,
        val link: String? = null
    )
}
