/*
 * Gson-mapped record pairing a product id with its business violations; either field may be
 * absent.
 */
package com.melvovan.mobile.product.violations.model

import com.google.gson.annotations.SerializedName

data class ViolationProduct(
    @SerializedName("businessViolations") val businessViolations: List<BusinessViolation>? = null,
    @SerializedName("productId") val productId: Int? = null
)
