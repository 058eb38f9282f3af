/*
 * Pairs an availability state with the network it concerns, or null when none applies.
 */
package com.aldabex.mobile.common

import android.net.Network

data class ConnectivityStatus(
    val availability: NetworkAvailability,
    val network: Network?
)
