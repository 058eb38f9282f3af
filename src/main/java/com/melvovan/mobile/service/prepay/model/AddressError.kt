/*
 * Holds an optional list of strings for each address field; every field defaults to null, so a
 * field with no entries stays null rather than holding an empty list.
 */
package com.melvovan.mobile.service.prepay.model

/**
 * Equality, hashCode and copy use all sixteen properties; copy is shallow and shares the same list
 * instances.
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
