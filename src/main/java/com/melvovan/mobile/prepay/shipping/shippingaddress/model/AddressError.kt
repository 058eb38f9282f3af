/*
 * Groups string lists by shipping address field, one nullable list per field, all defaulting to
 * null so callers set only the fields they need.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

/**
 * Equality compares all sixteen lists, so a null field and an empty list differ; the properties
 * are var, so changing one changes the hash code.
 */
data class AddressError(
    var addressId: List<String>? = null,
    var addressLine1: List<String>? = null,
    var addressLine2: List<String>? = null,
    var addressLine3: List<String>? = null,
    var addressType: List<String>? = null,
    var city: List<String>? = null,
    var countryCode: List<String>? = null,
    var countryName: List<String>? = null,
    var firstName: List<String>? = null,
    var fullName: List<String>? = null,
    var lastName: List<String>? = null,
    var phoneNumber: List<String>? = null,
    var pickupId: List<String>? = null,
    var postalCode: List<String>? = null,
    var regionName: List<String>? = null,
    var verifiedStatus: List<String>? = null
)
