/*
 * Holds an optional list of banner items, null when absent.
 */
package com.melvovan.mobile.product.home.models.data

data class Banner(
    val items: List<Item>? = null
)
