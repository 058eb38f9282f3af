/*
 * Looks up the activity manager system service each time it is invoked, and returns null instead
 * of failing when the lookup gives nothing usable.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context

internal class CheckedActivityManagerProvider(private val context: Context) : () -> ActivityManager? {
    override fun invoke(): ActivityManager? {
        return getCheckedActivityManager()
    }

    private fun getCheckedActivityManager(): ActivityManager? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
        // A null result and any object that is not an ActivityManager both end up as null.
        return when (activityManager) {
            is ActivityManager -> activityManager
            else -> null
        }
    }
}
