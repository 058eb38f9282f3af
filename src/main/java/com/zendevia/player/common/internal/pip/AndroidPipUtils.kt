/*
 * Reports whether the device offers picture-in-picture and whether the app-ops entry for this
 * app's own uid and package currently allows it. Both answers are read fresh on every call, and
 * nothing is cached.
 */
package com.zendevia.player.common.internal.pip

import android.app.AppOpsManager
import android.app.AppOpsManager.MODE_ALLOWED
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

internal class AndroidPipUtils(private val context: Context) {
    fun isPipSupported(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    fun isPipAllowedInSettings(): Boolean {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager

        val isPipAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                context.packageName
            )
        } else {
            @Suppress("DEPRECATION")
            appOpsManager?.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                context.packageName
            )
        }

        // A missing AppOpsManager leaves the value null, so the result is false. Any mode other
        // than MODE_ALLOWED, such as ignored or default, also gives false.
        return isPipAllowed == MODE_ALLOWED
    }
}
