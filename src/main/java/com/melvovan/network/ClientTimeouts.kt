package com.melvovan.network

/**
 * Per-phase deadlines resolved by [resolveClientTimeouts]. Each value is in
 * milliseconds; `null` leaves that phase to the engine default.
 */
internal data class ClientTimeouts(
    val requestMillis: Long?,
    val connectMillis: Long?,
)
