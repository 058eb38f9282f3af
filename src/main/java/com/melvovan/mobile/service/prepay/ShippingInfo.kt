/*
 * Read-only shipping fields, all nullable, so an implementation may leave any of them unset.
 */
package com.melvovan.mobile.service.prepay

interface ShippingInfo {
    val shippingAddressID: String?
    val zipCode: String?
    val shippingCountry: String?
    val shippingServiceID: String?
}
