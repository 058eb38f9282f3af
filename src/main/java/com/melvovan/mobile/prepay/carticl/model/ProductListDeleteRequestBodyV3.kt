/*
 * Request body that deletes products by numeric ID, each with an optional quantity that defaults
 * to null.
 */
package com.melvovan.mobile.prepay.carticl.model

data class ProductListDeleteRequestBodyV3(
    val zipCode: String?,
    val countryCode: String?,
    val lineItems: List<DeleteProduct>,
    val sourceModule: String,
) {

    data class DeleteProduct(
        val productId: Int,
        val deleteQuantity: Int? = null,
    )
}
