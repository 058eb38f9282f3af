/*
 * Holds nullable email opt-in flags by category, and Gson binds each flag to a lowercase JSON key.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailInfo(
    @SerializedName("marketing") val marketing:Boolean?,
    @SerializedName("productreview") val productreview:Boolean?,
    @SerializedName("rewards") val rewards:Boolean?,
    @SerializedName("adsplatforms") val adsplatforms:Boolean?,
    @SerializedName("qna") val qna:Boolean? = null,
    @SerializedName("surveyemail") val surveyemail:Boolean? = null
)
