/*
 * Reads privacy consent once; null here means never stored, unlike an explicit false.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

suspend fun readPrivacyConsentGranted(): Boolean? {
    return SecurePrefMgr.store.data.first()[SecurePrefMgr.PRIVACY_CONSENT_GRANTED_KEY]
}
