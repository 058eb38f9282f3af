/*
 * Address-verification request. Every field is nullable and defaults to null, so any part left out
 * stays unset.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

data class AddrVerifyRequest(
	val Addresses: List<AddressForVerify>? = null,
	val Geocode: Boolean? = null,
	val Key: String? = null,
	val Options: Options? = null,
	val countryCode: String? =null,
	var Language: String? =null
)
