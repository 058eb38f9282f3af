/*
 * Holds the chosen shipping zip code, country and service ID in ZipCodeCountrySelected and builds
 * a CountrySelectionRequest from them. Updates write all three fields together and clearing resets
 * them, so the next read falls back to defaults.
 */
@file:JvmName("CountrySelectionRequestKt")

package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

// Falls back to the account's country when no shipping country has been chosen.
fun getCountrySelectionRequest(): CountrySelectionRequest {
    // A missing zip code becomes an empty string. The service ID has no fallback and may reach the
    // request as null.
    val zipcode = ZipCodeCountrySelected.zipcode ?: ""
    val shippingCountry = ZipCodeCountrySelected.shippingCountry ?: MelvoVanAccountManager.getCountryCode()
    val shippingServiceID = ZipCodeCountrySelected.shippingServiceID
    return CountrySelectionRequest(shippingCountry, zipcode, shippingServiceID)
}

// Blank values are stored as null.
fun updateCountrySelectionRequest(zipcode: String?, countryCode: String?, shippingServiceID: String?) = run {
    // Passing null for any argument also clears that field.
    ZipCodeCountrySelected.zipcode = zipcode.takeUnless { it.isNullOrBlank() }
    ZipCodeCountrySelected.shippingCountry = countryCode.takeUnless { it.isNullOrBlank() }
    ZipCodeCountrySelected.shippingServiceID = shippingServiceID.takeUnless { it.isNullOrBlank() }
}

fun clearCountrySelectionRequest() = run {
    ZipCodeCountrySelected.zipcode = null
    ZipCodeCountrySelected.shippingCountry = null
    ZipCodeCountrySelected.shippingServiceID = null
}
