/*
 * Holds one order's delivery window, service and shipment display fields, climate-control flag and
 * line items; every field defaults to null, so any may be absent.
 */
package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep

@Keep
data class OrderInfo(
        val deliveryRangeFrom: String? = null,
        val deliveryRangeTo: String? = null,
        val serviceDisplayName: String? = null,
        val logoFullyQualifiedURL: String? = null,
        val shipmentLogoUrl: String? = null,
        val shipmentType: String? = null,
        val orderExt: String? = null,
        val isClimateControl:Boolean? = null,
        val lineItemList: List<LineItem>? = null
)
