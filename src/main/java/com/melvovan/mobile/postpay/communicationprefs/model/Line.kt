/*
 * Has the same shape as Kakao: nullable string-keyed maps of LineInfo under the marketing and
 * transactional JSON keys.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Line (
    @SerializedName("marketing") val marketing:HashMap<String, LineInfo>?,
    @SerializedName("transactional") val transactional:HashMap<String, LineInfo>?
)
