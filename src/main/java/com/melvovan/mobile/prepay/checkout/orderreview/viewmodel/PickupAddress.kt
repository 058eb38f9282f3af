/*
 * Pairs an address ID with a service ID in one immutable value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

/**
 * As a data class, equality and hashing compare both IDs.
 */
data class PickupAddress(
    val addressId: String,
    val serviceId: String
)
