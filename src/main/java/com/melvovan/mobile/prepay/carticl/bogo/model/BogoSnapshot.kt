/*
 * Captures a discounted quantity and a discount message for one pid value.
 */
package com.melvovan.mobile.prepay.carticl.bogo.model

data class BogoSnapshot(
    val discountedQuantity: Int,
    val discountMessage: String,
    val pid: String
)
