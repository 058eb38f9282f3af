/*
 * Wraps one optional lastOrderNumber, null unless a value is given.
 */
package com.melvovan.mobile.product.pdp.model

data class ProductOrderHistory(
    val lastOrderNumber: String? = null
)
