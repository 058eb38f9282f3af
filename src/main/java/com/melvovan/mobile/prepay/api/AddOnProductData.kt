/*
 * Wraps the add-on product list returned by getAddOnProducts in CartApiV2.
 */
package com.melvovan.mobile.prepay.api

data class AddOnProductData(
    val products: List<AddOnProduct>,
)
