/*
 * Gson-mapped violation: a code read from the bussinessCode key, plus a message.
 */
package com.melvovan.mobile.content.violations.model

import com.google.gson.annotations.SerializedName

data class BusinessViolation (
    @SerializedName("bussinessCode")
    val bussinessCode : Int? = null,

    val message       : String? = null
)
