/*
 * Holds one detail row: title and value, style and colour ints, optional tip.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

data class DetailItem(
    val title: String,
    val titleStyle: Int,
    val value: String,
    val valueColour: Int,
    val tipMessage: String?
)
