/*
 * JSON holder for the order cancellation form: the reason list, hint text for another reason, and
 * a survey description. Each is null when absent.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class OrderCancelReasonDescriptions (
	@JsonProperty("CancelReasons")
	val cancelReasons: List<CancelReason>? = null,
	@JsonProperty("OtherReasonHintText")
	val otherReasonHintText: String? = null,
	@JsonProperty("SurveyDescription")
	val surveyDescription: String? = null
)
