/*
 * Holds cart line items with an optional country code and source module for a selection-state
 * update.
 */
package com.melvovan.mobile.prepay.cart.model

data class UpdateSelectStateRequest(
    val lineItems: List<Cart.LineItem>,
    val countryCode: String?,
    val sourceModule: String?
)
