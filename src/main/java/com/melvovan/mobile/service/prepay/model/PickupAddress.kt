package com.melvovan.mobile.service.prepay.model

/**
 * A saved address found by its pickup id; only the address id is read, to update that address
 * rather than create a new one.
 */
data class PickupAddress(
    val addressId: String? = null
)
