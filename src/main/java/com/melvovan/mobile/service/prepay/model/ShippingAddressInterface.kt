/*
 * Read-only contract exposing each shipping address field as a nullable string, so any
 * implementation may report any part of the address as absent.
 */
package com.melvovan.mobile.service.prepay.model

interface ShippingAddressInterface {
    fun getAddressAddressLine1(): String?
    fun getAddressAddressLine2(): String?
    fun getAddressCity(): String?
    fun getAddressCountryCode(): String?
    fun getAddressCountryName(): String?
    fun getAddressPhoneNumber(): String?
    fun getAddressFullName(): String?
    fun getAddressPostalCode(): String?
    fun getAddressRegionName(): String?
}
