/*
 * Stores the new-user login flag in one DataStore edit; the returned preferences reflect the
 * committed change.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun writeLoginNewUser(value: Boolean): Preferences {
    return SecurePrefMgr.store.edit {
        SecurePrefMgr.setOrRemove(it, SecurePrefMgr.LOGIN_NEW_USER_KEY, value)
    }
}
