/*
 * Jackson-decoded payment response of two optional strings, each left null when its JSON key is
 * missing.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay

import com.fasterxml.jackson.annotation.JsonProperty

data class AlipayPaymentResponse(
    @JsonProperty("alipayQuery")
    val alipayQuery: String? = null,
    @JsonProperty("on")
    val on: String? = null
) {

}
