package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each field from its PascalCase name or its camelCase alternate, so either casing in
 * the response fills the same property; any field absent from the JSON stays null.
 */
data class RmaInfo(
    @SerializedName(value = "DateCreated", alternate = ["dateCreated"])
    var DateCreated: String? = null,
    @SerializedName(value = "Status", alternate = ["status"])
    var Status: String? = null,
    @SerializedName(value = "StatusCode", alternate = ["statusCode"])
    var StatusCode: Int? = null,
    @SerializedName(value = "Message", alternate = ["message"])
    var Message: String? = null,
    @SerializedName(value = "ReshipOrderNumber", alternate = ["reshipOrderNumber"])
    var ReshipOrderNumber: String? = null,
    @SerializedName(value = "Labels", alternate = ["labels"])
    var Labels: List<Label>? = null,
    @SerializedName(value = "RmaNumber", alternate = ["rmaNumber"])
    var RmaNumber: String? = null,
)
