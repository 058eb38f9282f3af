/*
 * Carries discount display text as optional strings that default to null when omitted.
 */
package com.melvovan.mobile.content.pdp.model.discount

data class Content(
	val extraPercentOff: String? = null,
	val percentOff: String? = null,
	val toolTip: String? = null,
	val message: String? = null
)
