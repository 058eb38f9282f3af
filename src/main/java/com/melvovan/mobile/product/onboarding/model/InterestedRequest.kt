/*
 * Gson request body carrying a customer ID and the chosen category codes.
 */
package com.melvovan.mobile.product.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * platform defaults to android and is private, but Gson still serializes it.
 */
data class InterestedRequest(
    /**
     * 用户的Customer ID。
     */
    @SerializedName("customerId")
    val customerId: String? = null,

    /**
     * Category code列表。
     */
    @SerializedName("categories")
    val categories: List<String>? = null,

    /**
     * 平台。
     */
    @SerializedName("platform")
    private val platform: String = "android"
)
