/*
 * Holds one shipment's details for display: service, carrier, warehouse, its delivery range and
 * ship date as unparsed strings, and its regular and gift line items and totals.
 */
package com.melvovan.mobile.prepay.api.response

/**
 * Every property defaults to null, so a partial payload still builds an instance; equals, hashCode
 * and copy cover all fourteen properties.
 */
data class ShipmentForDisplay(
    val orderExtNumber: Int? = null,
    val groupShippingServiceId: Int? = null,
    val warehouse: String? = null,
    val shippingServiceId: Int? = null,
    val shippingServiceName: String? = null,
    val deliveryRangeFrom: String? = null,
    val deliveryRangeTo: String? = null,
    val estimatedShipDate: String? = null,
    val carrierId: Int? = null,
    val carrierName: String? = null,
    val carrierDisplayName: String? = null,
    val lineItems: List<LineItemForDisplay>? = null,
    val giftLineItems: List<LineItemForDisplay>? = null,
    val orderTotals: OrderTotals? = null
)
