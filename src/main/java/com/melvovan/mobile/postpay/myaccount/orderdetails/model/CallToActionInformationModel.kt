/*
 * Holds call-to-action details read by Gson: a target URL, a deadline, a message, a button label
 * and a numeric fraud verification type.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each field accepts its capitalized or camelCase JSON key, and Message and ButtonLabel also
 * accept CMS-value keys; Gson writes only the capitalized names.
 */
data class CallToActionInformationModel(
    @SerializedName(value = "ActionUrl", alternate = ["actionUrl"])
    var ActionUrl: String? = null,
    @SerializedName(value = "Deadline", alternate = ["deadline"])
    var Deadline: Date? = null,
    @SerializedName(value = "Message", alternate = ["message", "messageCmsValue"])
    var Message: String? = null,
    @SerializedName(value = "ButtonLabel", alternate = ["buttonLabel", "buttonCmsValue"])
    var ButtonLabel: String? = null,
    @SerializedName(value = "FraudVerificationType", alternate = ["fraudVerificationType"])
    val FraudVerificationType: Int? = null
)
