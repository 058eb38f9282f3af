/*
 * Pairs an address with its current and previous integer order.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.mobile.service.prepay.model.Address

data class AddressOrder(
    val order: Int,
    val previousOrder: Int,
    val address: Address
)
