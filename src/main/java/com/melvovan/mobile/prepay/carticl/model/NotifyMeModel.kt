/*
 * Pairs a product id with a flag telling whether it is notified.
 */
package com.melvovan.mobile.prepay.carticl.model

data class NotifyMeModel(
    val pid: String,
    val notified: Boolean
)
