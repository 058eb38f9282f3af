/*
 * Cart count reply with only total, available and selected quantities; absent JSON fields stay
 * null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartCountModelV2(
    val totalQuantity: Int? = null,
    val availableQuantity: Int? = null,
    val selectedQuantity: Int? = null,
)
