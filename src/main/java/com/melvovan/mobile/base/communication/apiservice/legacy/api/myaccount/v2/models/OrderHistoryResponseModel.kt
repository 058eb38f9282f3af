package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson maps the JSON key "oh" onto orderHistory, which is non-null, so a payload without it
 * does not build.
 */
data class OrderHistoryResponseModel(
        @field:JsonProperty("oh") /**Response model spec for Order History API  */
        val orderHistory: OrderHistoryModel
)
