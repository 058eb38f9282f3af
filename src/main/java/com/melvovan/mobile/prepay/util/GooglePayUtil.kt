package com.melvovan.mobile.prepay.util

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.adyen.checkout.googlepay.GooglePayComponent
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

/**
 * Google Pay helpers shared by cart, checkout and the payment method list.
 */
object GooglePayUtil {

    /**
     * Reports to callback whether Google Pay can be offered on this device. That takes the wallet's
     * own ready-to-pay check, and play-services-wallet is served by no registry here: without it no
     * payment could be read or built (the helpers below answer null), so Google Pay is never offered
     * (false), and the callers' "no Google Pay" paths run.
     */
    fun isGooglePayEnable(context: Context?, callback: (Boolean) -> Unit) {
        callback(false)
    }

    /**
     * An amount in major units (e.g. 12.34 USD) as minor units (1234), rounded half up.
     */
    fun toMinorUnits(amount: Double): Long =
        BigDecimal.valueOf(amount).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toLong()

    /**
     * Sets up the Adyen Google Pay component for the express checkout of amount (minor units) and
     * hands it to callback, which calls startGooglePayScreen on it. Building the component needs
     * play-services-wallet, which the build does not have yet, so callback always gets null (the
     * callers treat that as "Google Pay could not be set up").
     */
    fun expressGooglePayInit(
        context: Context?,
        amount: Long,
        isExpress: Boolean,
        callback: (GooglePayComponent?) -> Unit
    ) {
        callback(null)
    }

    /**
     * The buy-now twin of [expressGooglePayInit]: amount is in minor units. Without
     * play-services-wallet no component can be built, so callback gets null.
     */
    fun googlePayInit(activity: AppCompatActivity?, amount: Int, callback: (GooglePayComponent?) -> Unit) {
        callback(null)
    }

    /**
     * The payment token from the Google Pay result intent. Reading the wallet's PaymentData needs
     * play-services-wallet, so no token is found (null).
     */
    fun getGoogleToken(data: Intent?): String? = null

    /**
     * The shipping address (as JSON) from the Google Pay result intent; null when none can be read
     * (always, until play-services-wallet is in the build).
     */
    fun getGoogleShippingAddress(data: Intent?): JSONObject? = null

    /**
     * The card network and last four digits from the Google Pay result intent; null when they
     * cannot be read (always, until play-services-wallet is in the build).
     */
    fun getGooglePayCardDetails(data: Intent?): Pair<String?, String?>? = null

    /**
     * The payer's email from the Google Pay result intent; null when it cannot be read (always,
     * until play-services-wallet is in the build).
     */
    fun getGooglePayEmail(data: Intent?): String? = null
}
