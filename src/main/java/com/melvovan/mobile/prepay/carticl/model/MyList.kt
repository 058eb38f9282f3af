/*
 * Holds a titled list of products as one immutable value.
 */
package com.melvovan.mobile.prepay.carticl.model

data class MyList(
    val title: String,
    val products: List<Product>
)
