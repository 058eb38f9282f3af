package com.melvovan.mobile.prepay.payment.paymentmethod.model

/**
 * Billing address of the default card (DefaultBillingModel.billingAddressInfo). Every field may be
 * absent.
 */
data class BillingAddressInfo(
    val fullName: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val regionName: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null
) {
    /** The address on one line: street lines, city, region, postal code and country, blanks skipped. */
    fun toDisplayString(): String =
        listOf(addressLine1, addressLine2, city, regionName, postalCode, countryName)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
}
