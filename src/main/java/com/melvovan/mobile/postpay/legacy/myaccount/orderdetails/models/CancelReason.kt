/*
 * One cancel reason from JSON, a code plus display text. Both are null when the key is missing.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class CancelReason (
	@JsonProperty("CancelReasonCode")
	val cancelReasonCode: Int? = null,
	@JsonProperty("CancelReasonDisplayText")
	val cancelReasonDisplayText: String? = null)
