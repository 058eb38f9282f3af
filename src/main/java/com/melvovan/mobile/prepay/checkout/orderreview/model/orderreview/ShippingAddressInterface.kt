/*
 * Declares the read-only shipping address fields an implementer must expose, from full name
 * through country and phone, each a non-null string.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

interface ShippingAddressInterface {
    val addressFullName: String
    val addressAddressLine1: String
    val addressAddressLine2: String
    val addressPostalCode: String
    val addressCity: String
    val addressRegionName: String
    val addressCountryCode: String
    val addressCountryName: String
    val addressPhoneNumber: String
}
