/*
 * One entry of a quality promise list: an icon URL and its text, both nullable.
 */
package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName

data class MelvovanQualityPromiseItem(
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("content") val content: String? = null
)
