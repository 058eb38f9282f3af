/*
 * Gson request body sending product ids, as strings, under the key productIds.
 */
package com.melvovan.mobile.product.violations.model

import com.google.gson.annotations.SerializedName

data class ViolationProductsRequest(@SerializedName("productIds") val productIds: List<String>? = null)
