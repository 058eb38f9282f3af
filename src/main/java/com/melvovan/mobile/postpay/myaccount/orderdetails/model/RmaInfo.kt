/*
 * Gson fills this model from a JSON object, matching each key in either its capitalized or
 * lower-camel form, and any key the payload lacks leaves that field at its null default.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.google.gson.annotations.SerializedName

data class RmaInfo(
    @SerializedName(value = "DateCreated", alternate = ["dateCreated"])
    var dateCreated: String? = null,
    @SerializedName(value = "Status", alternate = ["status"])
    var status: String? = null,
    @SerializedName(value = "StatusCode", alternate = ["statusCode"])
    var statusCode: Int? = null,
    @SerializedName(value = "Message", alternate = ["message"])
    var message: String? = null,
    @SerializedName(value = "ReshipOrderNumber", alternate = ["reshipOrderNumber"])
    var reshipOrderNumber: String? = null,
    @SerializedName(value = "Labels", alternate = ["labels"])
    var labels: List<Label>? = null,
    @SerializedName(value = "RmaNumber", alternate = ["rmaNumber"])
    var rmaNumber: String? = null,
)
