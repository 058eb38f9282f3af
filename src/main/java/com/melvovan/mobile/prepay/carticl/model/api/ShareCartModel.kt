/*
 * Holds the two Gson-mapped fields of a cart-share response, either of which may be null.
 */
package com.melvovan.mobile.prepay.carticl.model.api

import com.google.gson.annotations.SerializedName

data class ShareCartModel(
    @SerializedName("selfRewardCode")
    val selfRewardCode: String? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
)
