/*
 * Carries a list of integer promo IDs as a request body.
 */
package com.melvovan.mobile.prepay.carticl.gwp.model

data class GiftDeleteRequestBody(
    val promoIds: List<Int>,
)
