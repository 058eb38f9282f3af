/*
 * Immutable value pairing a discounted quantity and message with a pid.
 */
package com.melvovan.mobile.prepay.carticl.model

data class BogoSnapshot(
    val discountedQuantity: Int,
    val discountMessage: String,
    val pid: String,
)
