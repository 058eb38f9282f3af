package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Builds the edit block for the out-of-stock notification email; an empty value removes the key.
 */
internal fun oosNotificationEmailBlock(value: String): suspend (MutablePreferences) -> Unit = {
    SecurePrefMgr.setOrRemoveIfEmpty(it, SecurePrefMgr.OOS_NOTIFICATION_EMAIL_KEY, value)
}
