/*
 * Wraps a list of AddUpdateRequest entries in pidQtyList as one immutable data-class value.
 */
package com.melvovan.mobile.prepay.cart.model

data class AddToCartRequest(
    val pidQtyList: List<AddUpdateRequest>
)
