/*
 * Immutable Gson-mapped reply holding a code, a payload of type T, and an optional message.
 */
package com.melvovan.mobile.commons.tools.updater

import com.google.gson.annotations.SerializedName

data class PalResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T,
    @SerializedName("message")
    val message: String?
)
