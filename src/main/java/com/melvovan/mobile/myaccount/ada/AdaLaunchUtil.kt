/*
 * Starts AdaPreparationActivity from a caller's Activity, passing optional string and bundle
 * extras under the key names that activity defines. Both launchers do nothing when the activity is
 * null. They report any failure in building or starting the intent instead of throwing.
 */
package com.melvovan.mobile.myaccount.ada

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank

import kotlin.jvm.JvmStatic

/**
 *  A util for launching ADA security page.
 *
 */
object AdaLaunchUtil {
    @JvmStatic
    @JvmOverloads
    fun launchAdaSecurity(activity: Activity?, intent: String? = null, from: String? = null) {
        activity ?: return
        try {
            val adaIntent = Intent(activity, AdaPreparationActivity::class.java)
            if (intent.isNotNullOrBlank()) {
                adaIntent.putExtra(AdaPreparationActivity.EXTRA_INTENT, intent)
            }
            if (from.isNotNullOrBlank()) {
                adaIntent.putExtra(AdaPreparationActivity.EXTRA_FROM, from)
            }
            activity.startActivity(adaIntent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchAdaSecurity", e, "MyAccount")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun launchAdaSecurityWithBundle(
            activity: Activity?,
            intent: String? = null,
            from: String? = null,
            bundle: Bundle?,
            on: String? = null
    ) {
        activity ?: return
        try {
            val it = Intent(activity, AdaPreparationActivity::class.java)
            if (intent.isNotNullOrBlank()) {
                it.putExtra(AdaPreparationActivity.EXTRA_INTENT, intent)
            }
            if (from.isNotNullOrBlank()) {
                it.putExtra(AdaPreparationActivity.EXTRA_FROM, from)
            }
            bundle?.apply {
                it.putExtra(AdaPreparationActivity.EXTRA_INTENT_OF_RMA, bundle)
            }
            on?.apply {
                it.putExtra(AdaPreparationActivity.EXTRA_ON, on)
            }
            activity.startActivity(it)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchAdaSecurityWithBundle", e, "MyAccount")
        }
    }
}
