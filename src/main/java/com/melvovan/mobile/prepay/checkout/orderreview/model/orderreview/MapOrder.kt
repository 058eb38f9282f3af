/*
 * Plain holder of a result id, status, messages and an OrderExt list.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class MapOrder(
    val messages: List<Any>,
    val orderExts: List<OrderExt>,
    val resultId: String,
    val status: Int
)
