/*
 * Gson maps the notificationFrequency JSON key into a nullable Int, which stays null when the key
 * is absent.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailFrequencyResponse(
    @SerializedName("notificationFrequency") val notificationFrequency:Int?
)
