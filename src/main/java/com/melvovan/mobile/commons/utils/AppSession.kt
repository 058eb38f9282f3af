package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import java.util.UUID

/**
 * Id of the current app session: a new random id each time the process starts (set from
 * MelvoVanApplication.onCreate). Tracking attaches it to events ("app_session") so events of one
 * launch can be grouped.
 */
class AppSession {
    companion object {
        @Volatile
        private var id: String? = null

        /**
         * Starts a new session: creates a fresh id and stores it in the preferences under
         * [Constants.APP_SESSION], replacing the one of the previous launch.
         */
        fun initAppSessionId(preferenceManager: PreferenceManager?) {
            try {
                val newId = UUID.randomUUID().toString()
                id = newId
                preferenceManager?.setStringValue(Constants.APP_SESSION, newId)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initAppSessionId", e, "Commons")
            }
        }

        /**
         * The current session id, or null before [initAppSessionId] has run.
         */
        @JvmStatic
        fun getId(): String? = id
    }
}
