/*
 * Immutable combo-offer product entry; every field, including count, is a String.
 */
package com.melvovan.mobile.prepay.cart.view.icl

data class ComboOfferProduct(
    val pid: String,
    val imageUrl: String,
    val count: String,
    val desc: String,
    val save: String
)
