/*
 * Holds shipping label data read by Gson: a barcode, the label itself, a tracking number, a label
 * URL and a carrier tracking URL.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match in capitalized or camelCase form, whatever the property's own casing; every
 * field is nullable and stays null when its key is absent.
 */
data class Label(
    @SerializedName(value = "BarCode", alternate = ["barCode"]) var BarCode: String? = null,
    @SerializedName(value = "ShippingLabel", alternate = ["shippingLabel"]) var shippingLabel: String? = null,
    @SerializedName(
        value = "TrackingNumber",
        alternate = ["trackingNumber"]
    ) var TrackingNumber: String? = null,
    @SerializedName(
        value = "ShippingLabelUrl",
        alternate = ["shippingLabelUrl"]
    ) var ShippingLabelUrl: String? = null,
    @SerializedName(
        value = "CarrierTrackingUrl",
        alternate = ["carrierTrackingUrl"]
    ) var carrierTrackingUrl: String? = null
)
