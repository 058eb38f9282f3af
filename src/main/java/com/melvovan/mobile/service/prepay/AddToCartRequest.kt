/*
 * Bundles the pid and quantity entries for one add-to-cart request; the list itself is required.
 */
package com.melvovan.mobile.service.prepay

data class AddToCartRequest(
    val pidQtyList: List<AddUpdateRequest>,
)
