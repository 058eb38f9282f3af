/*
 * Deletes the privacy-consent entry in one DataStore edit, and nothing changes if the entry is
 * already absent.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

internal suspend fun removePrivacyConsentGranted() = SecurePrefMgr.store.edit { prefs -> prefs.remove(SecurePrefMgr.PRIVACY_CONSENT_GRANTED_KEY) }
