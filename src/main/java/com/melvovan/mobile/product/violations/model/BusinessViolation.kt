/*
 * Holds one violation's numeric code and message, as parsed by Gson.
 */
package com.melvovan.mobile.product.violations.model

import com.google.gson.annotations.SerializedName

data class BusinessViolation(
    @SerializedName("bussinessCode")
    val bussinessCode: Int? = null,
    val message: String? = null
)
