/*
 * Lists the four connectivity states a value can take.
 */
package com.aldabex.mobile.common

enum class NetworkAvailability {
    AVAILABLE,
    UNAVAILABLE,
    LOST,
    UNKNOWN,
}
