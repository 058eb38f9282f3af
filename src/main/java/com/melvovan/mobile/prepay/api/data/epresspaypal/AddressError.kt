package com.melvovan.mobile.prepay.api.data.epresspaypal

/**
 * Group of error.
 */
internal class AddressError (
    val firstName : List<ErrorPair>?,
    val fullName : List<ErrorPair>?,
    val countryCode : List<ErrorPair>?,
    val addressLine1 : List<ErrorPair>?,
    val addressLine2 : List<ErrorPair>?,
    val city : List<ErrorPair>?,
    val postalCode : List<ErrorPair>?,
    val regionName : List<ErrorPair>?,
    val phoneNumber : List<ErrorPair>?
)
