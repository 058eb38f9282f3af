package com.melvovan.mobile.product.pdp.model

/**
 * The buy box part of the PDP comprehensive data: the delivery estimate for a one-time purchase
 * and the one for an auto-ship order.
 */
data class EstimatedDelivery(
    val oneTime: EstimatedDeliveryItem? = null,
    val autoship: EstimatedDeliveryItem? = null,
)
