/*
 * Describes a shipping label reply as four nullable strings, each tied to a capitalised JSON key
 * such as BarCode or ShippingLabelUrl.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class RmaShippingLabelModel(
    @field: JsonProperty(value = "BarCode")
    val barCode: String?,
    @field: JsonProperty(value = "ShippingLabel")
    val shippingLabel: String?,
    @field: JsonProperty(value = "TrackingNumber")
    val trackingNumber: String?,
    @field: JsonProperty(value = "ShippingLabelUrl")
    val shippingLabelUrl: String?
)
