/*
 * Holds a product id together with the business violations that Gson reads from JSON.
 */
package com.melvovan.mobile.content.violations.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers must handle null when a JSON key is absent.
 */
data class ViolationProduct(
    @SerializedName("businessViolations")
    val businessViolations: List<BusinessViolation>? = null,
    @SerializedName("productId")
    val productId: Int? = null
)
