/*
 * Gson envelope pairing a code and a message with the HealthData payload, where any part may be
 * null.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.databean

import com.google.gson.annotations.SerializedName

data class HealthGoalsResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: HealthData? = null
)
