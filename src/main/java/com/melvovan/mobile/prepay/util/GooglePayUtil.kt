package com.melvovan.mobile.prepay.util

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Google Pay helpers shared by cart, checkout and the payment method list.
 */
object GooglePayUtil {

    /**
     * Reports to callback whether Google Pay can be offered on this device: Google Play services
     * must be present and up to date. (The wallet's own ready-to-pay check needs
     * play-services-wallet, which the build does not have yet.) A null context or any failure
     * reports false.
     */
    fun isGooglePayEnable(context: Context?, callback: (Boolean) -> Unit) {
        val enable = try {
            context != null && GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context.applicationContext ?: context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGooglePayEnable", e, "Checkout")
            false
        }
        callback(enable)
    }

    /**
     * An amount in major units (e.g. 12.34 USD) as minor units (1234), rounded half up.
     */
    fun toMinorUnits(amount: Double): Long =
        BigDecimal.valueOf(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()
}
