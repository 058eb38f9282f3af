package com.melvovan.mobile.commons.utils

import android.app.Activity
import com.melvovan.mobile.commons.tools.permission.PermissionHelper

/**
 * Opens this app's page in the system settings, where the user can grant a permission that was
 * denied for good.
 */
object PermissionSettingManager {
    fun goToSetting(activity: Activity) {
        PermissionHelper.goToSetting(activity, activity.packageName)
    }
}
