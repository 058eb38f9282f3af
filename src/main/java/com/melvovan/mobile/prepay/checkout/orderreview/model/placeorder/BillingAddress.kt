package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName

/**
 * Gson model for the billing address block of a place-order response. Every field defaults to
 * null so a missing JSON key leaves it null.
 */
data class BillingAddress(
	@SerializedName("addressId") val addressId: Int? = null,
	@SerializedName("fullName") val fullName: String? = null,
	@SerializedName("addressLine1") val addressLine1: String? = null,
	@SerializedName("addressLine2") val addressLine2: String? = null,
	@SerializedName("addressLine3") val addressLine3: String? = null,
	@SerializedName("city") val city: String? = null,
	@SerializedName("regionName") val regionName: String? = null,
	@SerializedName("postalCode") val postalCode: String? = null,
	@SerializedName("countryCode") val countryCode: String? = null,
	@SerializedName("countryName") val countryName: String? = null,
	@SerializedName("phoneNumber") val phoneNumber: String? = null
)
