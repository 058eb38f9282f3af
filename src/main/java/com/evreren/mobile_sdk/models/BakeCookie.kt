package com.evreren.mobile_sdk.models

/**
 * A cookie the server asks the SDK to set ("bake"): its name and value.
 */
data class BakeCookie(
    @JvmField val name: String,
    @JvmField val value: String,
)
