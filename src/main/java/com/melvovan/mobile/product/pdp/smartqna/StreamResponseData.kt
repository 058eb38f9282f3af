/*
 * Gson model of one streamed response chunk, reading the request id from either "requestId" or
 * "request_id".
 */
package com.melvovan.mobile.product.pdp.smartqna

import com.google.gson.annotations.SerializedName

data class StreamResponseData(
    @SerializedName(
        value = "requestId",
        alternate = ["request_id"],
    )
    val requestId: String? = null,
    val choices: List<Choice>,
)
