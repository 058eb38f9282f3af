/*
 * Sends a CartRequest with any number of cart events and returns a stream handler; it also reports
 * requests still in flight.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartRequestRecord

interface CartRequestDispatcher {
    val isAnyRequestInFlight: Boolean
    val currentInFlightRequests: List<CartRequestRecord>
    fun dispatch(request: CartRequest, vararg cartEvents: CartEvents): CartStreamHandler
}
