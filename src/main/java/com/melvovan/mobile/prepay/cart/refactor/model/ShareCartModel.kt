/*
 * Gson-mapped holder for a self reward code and share URL, either possibly null.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

import com.google.gson.annotations.SerializedName

data class ShareCartModel(
    @SerializedName("selfRewardCode")
    val selfRewardCode: String? = null,

    @SerializedName("shareUrl")
    val shareUrl: String? = null
)
