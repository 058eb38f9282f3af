package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

/**
 * Returns the device ID kept in the permanent preferences.
 */
fun getCamDeviceId(): String? {
    try {
        // Reads permanent storage, so the value survives ordinary preference clears.
        return PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCamDeviceId", e, "Commons")
    }

    return null
}
