/*
 * A Gson-mapped review tag with a name, an integer classification and a count, any of which may be
 * null.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName

data class ReviewTag(
    @SerializedName("name") val name: String?,
    @SerializedName("classification") val classification: Int?,
    @SerializedName("count") val count: Int?
)
