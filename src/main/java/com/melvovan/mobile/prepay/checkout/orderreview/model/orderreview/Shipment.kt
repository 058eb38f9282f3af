/*
 * Holds one shipment's type, service id, adjusted total, regular and gift items, logo and delivery
 * range.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

/**
 * Every property is nullable and defaults to null.
 */
data class Shipment(
    val shipmentType: String? = null,
    val shippingServiceId: Int? = null,
    val adjustedShippingTotal: String? = null,
    val lineItems: List<LineItemsItem?>? = null,
    val giftLineItems: List<LineItemsItem?>? = null,
    val shipmentLogoUrl: String? = null,
    val deliveryRangeFrom: String? = null,
    val deliveryRangeTo: String? = null
)
