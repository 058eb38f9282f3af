/*
 * Jackson maps the JSON keys "alipayQuery" and "on" here; a missing key leaves null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.fasterxml.jackson.annotation.JsonProperty

data class AlipayPaymentResponse(
    @JsonProperty("alipayQuery")
    val alipayQuery: String? = null,
    @JsonProperty("on")
    val on: String? = null
)
