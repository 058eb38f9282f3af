/*
 * Commits the privacy consent flag in one DataStore edit and returns the preferences after the
 * update.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun writePrivacyConsent(
    granted: Boolean,
): Preferences = SecurePrefMgr.store.edit { preferences ->
    privacyConsentEditBlock(preferences, granted)
}
