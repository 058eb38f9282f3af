/*
 * Opens this app's system notification settings, falling back to the app details settings screen
 * when that fails. Both entry points start the screen for result with REQUEST_CODE_NOTIFICATION,
 * so the return arrives in onActivityResult of the activity or fragment that was passed. Each
 * failed attempt is logged through AnalyticsUtil, and anything escaping that is reported to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlin.jvm.JvmStatic

object NotificationUtil {

    /**
     * onActivityResult compares against this code to recognise a return from either settings
     * screen.
     */
    const val REQUEST_CODE_NOTIFICATION = 10001

    @JvmStatic
    fun startNotificationSetting(activity: Activity?) {
        try {
            // A null activity makes the call do nothing.
            activity?.let {
                try {
                    it.startActivityForResult(
                        getLaunchIntent(activity),
                        REQUEST_CODE_NOTIFICATION
                    )
                } catch (e: Exception) {
                    // This branch is reached when the notification settings screen cannot be
                    // started. It then tries the app details screen, whose failure is only logged.
                    AnalyticsUtil.getInstance().logException(e)
                    try {
                        it.startActivityForResult(
                            getSettingIntent(activity),
                            REQUEST_CODE_NOTIFICATION
                        )
                    } catch (e: Exception) {
                        AnalyticsUtil.getInstance().logException(e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(function = "startNotificationSetting", util = "Commons", exception = e)
        }
    }

    @JvmStatic
    fun startNotificationSetting(fragment: Fragment?) {
        try {
            val activity: FragmentActivity? = fragment?.activity
            // The fragment must be attached, because both intents are built from the host
            // activity's package name and uid; otherwise nothing happens.
            if (fragment != null && activity != null) {
                try {
                    fragment.startActivityForResult(
                        getLaunchIntent(activity)!!,
                        REQUEST_CODE_NOTIFICATION
                    )
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance().logException(e)
                    try {
                        fragment.startActivityForResult(
                            getSettingIntent(activity)!!,
                            REQUEST_CODE_NOTIFICATION
                        )
                    } catch (e: Exception) {
                        AnalyticsUtil.getInstance().logException(e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(function = "startNotificationSetting", util = "Commons", exception = e)
        }
    }

    private fun getSettingIntent(activity: Activity) = try {
        Intent().apply {
            // This screen is identified by a "package:" URI built from the app's package name.
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "getSettingIntent", util = "Commons", exception = e)
        null
    }


    /**
     * Returns null instead of throwing, which is why the callers route a null result into their
     * fallback path.
     */
    private fun getLaunchIntent(activity: Activity) = try {
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            // The app's uid is put under the key the settings screen reads it from.
            putExtra("app_uid", activity.applicationInfo.uid)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(function = "getLaunchIntent", util = "Commons", exception = e)
        null
    }
}
