/*
 * Address-verification response: input, matched addresses and version, all nullable and null by
 * default.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

data class AddrVerifyResponse(
	val Input: Input? = null,
	val Matches: List<MatchAddress>? = null,
	val Version: String? = null
)
