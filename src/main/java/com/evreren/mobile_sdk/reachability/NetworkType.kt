package com.evreren.mobile_sdk.reachability

/**
 * Transport of the active network.
 */
enum class NetworkType {
    WIFI,
    CELLULAR
}
