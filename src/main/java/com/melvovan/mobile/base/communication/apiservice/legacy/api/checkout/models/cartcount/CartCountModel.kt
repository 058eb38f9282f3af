/*
 * Jackson-bound cart count reply carrying product quantity, failed products and a token; fields
 * absent from the JSON stay null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown keys in the reply are skipped instead of failing decoding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CartCountModel(
    val prodQty: Int? = null,
    val failedProdList: List<FailedProductModel?>? = null,
    val anonymousToken: String? = null,
    val availableQuantity: Int? = null,
    val selectedQuantity: Int? = null,
)
