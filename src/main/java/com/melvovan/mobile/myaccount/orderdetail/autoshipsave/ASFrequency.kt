/*
 * Holds one frequency option, with every field optional and defaulting to null.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the default flag from the isDeafult key, or from isDefault as an alternate.
 */
data class ASFrequency(
    @SerializedName(value = "isDeafult", alternate = ["isDefault"])
    val isDefault: Boolean? = null,
    val frequencyId: String? = null,
    val name: String? = null,
    val cmsKey: String? = null,
    val timeFrame: Int? = null,
    val value: Int? = null,
)
