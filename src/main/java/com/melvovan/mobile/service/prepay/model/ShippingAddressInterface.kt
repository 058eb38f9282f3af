package com.melvovan.mobile.service.prepay.model

/**
 * Every property is nullable, so implementers may leave any part of an address unset.
 */
interface ShippingAddressInterface {
    val addressAddressLine1: String?
    val addressAddressLine2: String?
    val addressCity: String?
    val addressCountryCode: String?
    val addressCountryName: String?
    val addressPhoneNumber: String?
    val addressFullName: String?
    val addressPostalCode: String?
    val addressRegionName: String?
}
