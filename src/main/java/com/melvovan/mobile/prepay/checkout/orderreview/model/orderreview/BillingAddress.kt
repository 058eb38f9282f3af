/*
 * Holds a billing address as Gson reads it from JSON, with each property bound through
 * @SerializedName to the JSON key of the same name, so renaming a property does not change the
 * wire format.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor; any key missing
 * from the JSON leaves its property null. The date fields stay as raw strings, and addressType and
 * verifiedStatus as plain integers, so callers must handle null before parsing or comparing them.
 */
data class BillingAddress(
	@SerializedName("lastName") val lastName: String? = null,
	@SerializedName("city") val city: String? = null,
	@SerializedName("addressType") val addressType: Int? = null,
	@SerializedName("postalCode") val postalCode: String? = null,
	@SerializedName("regionName") val regionName: String? = null,
	@SerializedName("dateLastChanged") val dateLastChanged: String? = null,
	@SerializedName("fullName") val fullName: String? = null,
	@SerializedName("addressId") val addressId: Int? = null,
	@SerializedName("firstName") val firstName: String? = null,
	@SerializedName("phoneNumber") val phoneNumber: String? = null,
	@SerializedName("dateCreated") val dateCreated: String? = null,
	@SerializedName("countryCode") val countryCode: String? = null,
	@SerializedName("verifiedStatus") val verifiedStatus: Int? = null,
	@SerializedName("addressLine1") val addressLine1: String? = null,
	@SerializedName("addressLine2") val addressLine2: String? = null,
	@SerializedName("addressLine3") val addressLine3: String? = null,
	@SerializedName("countryName") val countryName: String? = null
)
