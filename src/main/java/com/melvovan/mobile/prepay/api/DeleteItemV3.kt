/*
 * Pairs a product ID with a quantity to delete.
 */
package com.melvovan.mobile.prepay.api

data class DeleteItemV3(
    val productId: String,
    val deleteQuantity: Int
)
