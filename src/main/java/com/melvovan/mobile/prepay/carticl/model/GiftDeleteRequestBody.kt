/*
 * Request body carrying the integer promo IDs to be deleted.
 */
package com.melvovan.mobile.prepay.carticl.model

data class GiftDeleteRequestBody(val promoIds: List<Int>)
