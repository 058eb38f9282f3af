/*
 * Turns an order-review shipping address into display strings: a name, a one-line locality
 * summary, a phone number and two address lines, each defaulting to empty when missing. The
 * secondary constructor fills these through the companion helpers, which callers can also use
 * directly. When a config is passed, its isMENACountryHKCountry check on the country code decides
 * whether the postal code is left out. With no config, that check yields null, which is not true,
 * so the postal code is kept.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

import com.melvovan.mobile.prepay.PrepayConfig

class ShippingAddressSectionModel(
    val name: String = "",
    val detailAddress: String = "",
    val phoneNumber: String = "",
    val addressLine1: String = "",
    val addressLine2: String = ""
) {
    constructor(
        shipAddress: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress,
        config: PrepayConfig? = null
    ) : this(
        name = makeName(shipAddress),
        detailAddress = makeAddress(
            shipAddress,
            config?.isMENACountryHKCountry(shipAddress.countryCode)
        ),
        phoneNumber = shipAddress.phoneNumber ?: "",
        addressLine1 = shipAddress.addressLine1 ?: "",
        addressLine2 = shipAddress.addressLine2 ?: ""
    )

    companion object {
        // For example, city "Austin", region "TX", postal code "78701", a null country name and
        // country code "US" give "Austin, TX 78701, US". A missing city makes the result start
        // with ", ". The country code is used only when the name is null, so a blank name drops
        // the country entirely.
        fun makeAddress(
            address: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress,
            isNeedHideMenuZipcode: Boolean? = false
        ): String {
            val fullAddress = StringBuilder()

            address.city?.let {
                fullAddress.append(it)
            }

            address.regionName?.takeIf { it.isNotBlank() }?.let {
                fullAddress.append(", $it")
            }

            // The postal code is left out when hiding is requested
            if (isNeedHideMenuZipcode == true) {
                address.postalCode?.takeIf { it.isNotBlank() }?.let {
                    fullAddress.append("")
                }
            } else {
                address.postalCode?.takeIf { it.isNotBlank() }?.let {
                    fullAddress.append(" $it")
                }
            }

            (address.countryName ?: address.countryCode)?.takeIf { it.isNotBlank() }?.let {
                fullAddress.append(", $it")
            }

            return fullAddress.toString()
        }

        fun makeName(address: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress): String {
            // A blank or missing full name falls back to first and last names.
            return if (!address.fullName.isNullOrBlank()) {
                address.fullName
            } else {
                fullName(address.firstName, address.lastName)
            }
        }

        // The space after the first name is added only when that name is non-blank, so (" ",
        // "Lee") gives "Lee" and (null, null) gives "".
        fun fullName(firstName: String?, lastName: String?): String {
            val fullName = (if (firstName != null) {
                if (firstName.isNotBlank()) {
                    "$firstName "
                } else {
                    ""
                }
            } else {
                ""
            }) + (lastName ?: "")

            // Trimming removes the trailing space left when the last name is null or empty, so
            // ("Ann", null) gives "Ann".
            return fullName.trim()
        }
    }
}
