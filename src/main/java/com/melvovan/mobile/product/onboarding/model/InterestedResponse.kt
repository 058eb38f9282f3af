/*
 * Gson response model that mirrors the request fields and adds created and updated timestamps and
 * a data-center ID.
 */
package com.melvovan.mobile.product.onboarding.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null, and the
 * timestamps are kept as raw strings.
 */
data class InterestedResponse(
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
    val platform: String? = null,

    /**
     * 创建日期。
     */
    @SerializedName("createdTime")
    val createdTime: String? = null,

    /**
     * 更新日期。
     */
    @SerializedName("updatedTime")
    val updatedTime: String? = null,

    /**
     * Datacenter ID。
     */
    @SerializedName("sourceDc")
    val sourceDc: Int? = null
)
