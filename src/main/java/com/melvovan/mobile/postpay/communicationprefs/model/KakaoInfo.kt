/*
 * Pairs two nullable flags, which Gson reads from the marketing and transactional JSON keys.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoInfo (
    @SerializedName("marketing") val marketing:Boolean?,
    @SerializedName("transactional") val transactional:Boolean?
)
