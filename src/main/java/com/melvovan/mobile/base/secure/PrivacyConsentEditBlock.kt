/*
 * Writes the privacy consent flag into preferences during a DataStore edit, never removing it.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences

internal fun privacyConsentEditBlock(
    preferences: MutablePreferences,
    granted: Boolean,
) {
    preferences[SecurePrefMgr.PRIVACY_CONSENT_GRANTED_KEY] = granted
}
