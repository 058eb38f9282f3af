/*
 * Request that carries a required, non-null list of integer line items.
 */
package com.melvovan.mobile.prepay.cart.model

data class DeleteOutOfStockRequest(
    val lineItems:List<Int>
)
