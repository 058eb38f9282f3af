/*
 * Wraps an optional trial purchase model; it is null unless supplied.
 */
package com.melvovan.mobile.content.plp.model

data class DiscountModel(val trial: PurchasedModel? = null)
