/*
 * Describes one shipment as read-only values: its warehouse, shipping service, carrier, delivery
 * range and estimated ship date, plus the regular and gift line items it carries.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. Readers must therefore handle missing values, including null item lists. Dates and
 * ranges stay unparsed strings.
 */
data class SplitShipment(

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

    val lineItems: List<SplitShipmentLineItem>? = null,

    val giftLineItems: List<LineItemsItem>? = null,
)
