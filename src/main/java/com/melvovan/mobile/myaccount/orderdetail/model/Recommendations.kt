/*
 * Wraps a nullable product list, which is null by default rather than empty.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

data class Recommendations(
    val products: List<Product>? = null
)
