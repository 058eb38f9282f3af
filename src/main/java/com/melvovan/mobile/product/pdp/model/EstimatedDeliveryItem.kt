package com.melvovan.mobile.product.pdp.model

/**
 * One estimated delivery line of the PDP buy box: the estimated delivery date text and, when an
 * order cutoff applies, the countdown text to show before it. Either may be missing.
 */
data class EstimatedDeliveryItem(
    val estimatedDelivery: String? = null,
    val countdown: String? = null,
)
