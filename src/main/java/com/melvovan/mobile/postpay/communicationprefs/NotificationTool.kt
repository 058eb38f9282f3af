package com.melvovan.mobile.postpay.communicationprefs

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.core.context.GlobalContext

/**
 * Reads the system setting: true when notifications are enabled for this app (on Android 13 and
 * later that includes the POST_NOTIFICATIONS permission being granted).
 */
class NotificationTool : INotificationTool {
    override fun isNotificationEnabled(): Boolean {
        return try {
            val context = GlobalContext.get().get<Context>()
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNotificationEnabled", e, "com.melvovan.mobile.postpay.communicationprefs")
            false
        }
    }
}
