/*
 * Stores the notification email in one DataStore edit, which suspends until written, then returns
 * the updated preferences.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun writeOosNotificationEmail(value: String): Preferences {
    return SecurePrefMgr.store.edit {
        SecurePrefMgr.setOrRemoveIfEmpty(it, SecurePrefMgr.OOS_NOTIFICATION_EMAIL_KEY, value)
    }
}
