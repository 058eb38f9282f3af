/*
 * Holds the display strings for a shipping address section, given directly or derived from a
 * ShippingAddress by the companion's formatters. The secondary constructor fills name, address and
 * phone, and falls back to empty strings, so no field is null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

class ShippingAddressSectionModel(
        val name: String = "",
        val detailAddress: String = "",
        val phoneNumber: String = ""
) {
    constructor(shipAddress: ShippingAddress) : this(
            makeName(shipAddress),
            makeAddress(shipAddress),
            shipAddress.phoneNumber.orEmpty()
    )

    companion object {
        fun makeAddress(address: ShippingAddress): String {
            return buildString {
                address.addressLine1?.takeIf { it.isNotBlank() }?.let {
                    append("$it\n")
                }
                address.addressLine2?.takeIf { it.isNotBlank() }?.let {
                    append("$it\n")
                }
                address.addressLine3?.takeIf { it.isNotBlank() }?.let {
                    append("$it\n")
                }
                // City is appended whenever non-null, even if blank, and without a line break, so
                // region and postal code share its line: "Austin", "TX", "78701", "US" gives
                // "Austin, TX 78701\nUS".
                address.city?.let {
                    append(it)
                }
                address.regionName?.takeIf { it.isNotBlank() }?.let {
                    append(", $it")
                }
                address.postalCode?.takeIf { it.isNotBlank() }?.let {
                    append(" $it\n")
                }
                address.countryCode?.takeIf { it.isNotBlank() }?.let {
                    append(it)
                }
            }
        }

        // A blank or missing full name falls back to first and last name.
        fun makeName(address: ShippingAddress): String {
            return address.fullName?.takeIf { it.isNotBlank() }
                ?: fullName(address.firstName, address.lastName)
        }

        // A non-blank first name gets a trailing space and the result is trimmed, so ("Ann", null)
        // gives "Ann" and (" ", "Lee") gives "Lee".
        fun fullName(firstName: String?, lastName: String?): String =
                "${firstName?.takeIf { it.isNotBlank() }?.let { "$it " }.orEmpty()}${lastName.orEmpty()}".trim()
    }
}
