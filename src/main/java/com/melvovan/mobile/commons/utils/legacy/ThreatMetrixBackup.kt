/*
 * Stores and reads one string in preferences under the key "threatMetrixSessionIdBackup". The
 * setter and the threatMetrixBackup getter must keep using the same key.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

/**
 * Backup of threatMetrixSessionId.
 */
object ThreatMetrixBackup {
    fun setThreatMetrixBackup(backupThreatMetrixId: String?) {
        try {
            // A null id is handed to setStringValue unchanged.
            PreferenceManager.getInstance().setStringValue(
                "threatMetrixSessionIdBackup",
                backupThreatMetrixId
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setThreatMetrixBackup", e, "Commons")
        }
    }

    val threatMetrixBackup: String?
        get() {
            try {
                return PreferenceManager.getInstance()
                    .getStringValue("threatMetrixSessionIdBackup")
            } catch (e: Exception) {
                // A failed read returns null instead of throwing, so callers get no exception
                // here.
                HandleExceptionUtils.handleException("getThreatMetrixBackup", e, "Commons")
                return null
            }
        }
}
