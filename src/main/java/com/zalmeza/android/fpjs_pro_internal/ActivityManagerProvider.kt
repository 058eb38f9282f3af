/*
 * Looks up the activity manager system service from the stored context each time it is invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context

internal class ActivityManagerProvider(private val context: Context) : () -> ActivityManager? {
    override fun invoke(): ActivityManager? {
        return getActivityManager()
    }

    private fun getActivityManager(): ActivityManager? {
        // A null service returns null, and any object of another type throws ClassCastException.
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    }
}
