/*
 * Holds one record's customs-related fields, each nullable and defaulting to null, so callers can
 * supply any subset.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

data class SsnInfo(
    val customerName: String? = null,
    val dataValue: String? = null,
    val dateLastChangedGMT: String? = null,
    val hashValue: String? = null,
    val isPcc: Boolean? = null,
    val shippingAddressId: Int? = null,
    val ssnTokenId: String? = null
)
