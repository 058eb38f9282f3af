/*
 * Holds one attribute value of a product group: its prices as strings, image, stock, discount
 * codes and selection flags.
 */
package com.melvovan.mobile.content.pdp.model

/**
 * Every field is nullable with a default, so any subset may be given; productStatus defaults to 0
 * rather than null, and only isInCartDiscount and productStatus can be reassigned.
 */
data class ProdGrpAttValue(
    val attValueName: String? = null,
    val discountedPrice: String? = null,
    val isDiscontinued: Boolean? = null,
    val isInStock: Boolean? = null,
    val isSelectionPossible: Boolean? = null,
    val listPrice: String? = null,
    val pid: Int? = null,
    val imgUrl: String? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val productStockQuantity: Int? = null,
    var isInCartDiscount: Boolean? = null,
    var productStatus: Int? = 0
)
