/*
 * Mutable holder of checkout, shipping and order strings plus a CustomsInfoResponse; every field
 * defaults to null, so callers can set them in any order.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse

/**
 * Data class equality and hash codes follow the current var values, so changing an instance held
 * in a set or used as a map key breaks lookups.
 */
data class CustomsUserInfo(
        var zipCode: String? = null,
        var shippingAddressId: String? = null,
        var shippingServiceName: String? = null,
        var checkoutDomain: String? = null,
        var addressCountryCode: String? = null,
        var orderId: String? = null,
        var shippingCountry: String? = null,
        var rating: String? = null,
        var checkoutFlow: String? = null,
        var checkoutABTest: String? = null,
        var customsInfoResponse: CustomsInfoResponse? = null
)
