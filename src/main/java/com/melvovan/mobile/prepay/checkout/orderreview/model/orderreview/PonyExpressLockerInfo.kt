/*
 * Holds a locker pickup point's name, identifier, address and country; every field is nullable and
 * optional, and affiliatePoint defaults to "Pony Express" when not given.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

data class PonyExpressLockerInfo(
    val affiliatePoint: String? = "Pony Express",
    val pickupAddress: String? = null,
    val pickupCity: String? = null,
    val pickupId: String? = null,
    val pickupName: String? = null,
    val pickupPostalCode: String? = null,
    val pickupRegion: String? = null,
    val countryCode: String? = null,
)
