package com.melvovan.mobile.prepay.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pickup point near an address (PAL "nearby-lockers"): a locker (pickupType 1), a store (2) or a
 * post office (3), with its address, carrier and distance text. Chosen as a pickup address, its
 * fields fill the address form (addressLine3 gets the name, phoneNumber the telNumber).
 */
@Parcelize
data class Locker(
    val pickupId: String? = null,
    val pickupType: Int? = null,
    val name: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val city: String? = null,
    val regionName: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val telNumber: String? = null,
    val lockerInfo: String? = null,
    val carrierName: String? = null,
    val logoUrl: String? = null,
    val distanceText: String? = null
) : Parcelable
