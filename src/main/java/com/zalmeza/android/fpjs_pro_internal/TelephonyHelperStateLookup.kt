/*
 * Reads the data connection state from the owner's TelephonyManager and maps each TelephonyManager
 * DATA_ constant to the matching SingletonRegistry value; the class is itself a no-argument
 * function, so it can be passed where a () -> SingletonRegistry is expected.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

class TelephonyHelperStateLookup(
    private val owner: TelephonyHelper
) : () -> SingletonRegistry {
    override fun invoke(): SingletonRegistry {
        // Throws if the owner has no manager, and the else branch throws for any unlisted state,
        // so callers must handle both.
        val telephonyManager = owner.telephonyManager()!!
        return when (telephonyManager.dataState) {
            TelephonyManager.DATA_UNKNOWN -> SingletonRegistry.Unknown
            TelephonyManager.DATA_DISCONNECTED -> SingletonRegistry.Disconnected
            TelephonyManager.DATA_CONNECTING -> SingletonRegistry.Connecting
            TelephonyManager.DATA_CONNECTED -> SingletonRegistry.Connected
            TelephonyManager.DATA_SUSPENDED -> SingletonRegistry.Suspended
            TelephonyManager.DATA_DISCONNECTING -> SingletonRegistry.Disconnecting
            TelephonyManager.DATA_HANDOVER_IN_PROGRESS -> SingletonRegistry.HandoverInProgress
            else -> throw Exception()
        }
    }
}
