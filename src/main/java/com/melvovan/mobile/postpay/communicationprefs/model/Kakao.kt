/*
 * Groups KakaoInfo entries under the marketing and transactional JSON keys, each as a nullable map
 * with string keys.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Kakao (
    @SerializedName("marketing") val marketing:HashMap<String, KakaoInfo>?,
    @SerializedName("transactional") val transactional:HashMap<String, KakaoInfo>?
)
