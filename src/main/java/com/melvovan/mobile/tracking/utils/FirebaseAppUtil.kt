/*
 * Reports whether the default FirebaseApp exists by asking Firebase for it.
 */
package com.melvovan.mobile.tracking.utils

import com.google.firebase.FirebaseApp
import com.melvovan.aop.plugin.HandleExceptionUtils

object FirebaseAppUtil {

    @JvmStatic
    fun isFirebaseInitialized(): Boolean {
        var app: FirebaseApp? = null
        try {
            // getInstance throws IllegalStateException while the default app is uninitialized,
            // leaving app null so the result is false.
            app = FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            // Default FirebaseApp not initialized, app stays null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFirebaseInitialized", e, "Tracking")
            return false;
        }
        return app != null;
    }
}
