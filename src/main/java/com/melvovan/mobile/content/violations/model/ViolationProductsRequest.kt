/*
 * Request body holding an optional product id list, serialized by Gson as "productIds".
 */
package com.melvovan.mobile.content.violations.model

import com.google.gson.annotations.SerializedName

data class ViolationProductsRequest(
    @SerializedName("productIds")
    val productIds: List<String>? = null
)
