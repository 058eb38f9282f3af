package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

/**
 * Читает email для входа по отпечатку из первого снимка DataStore.
 */
internal suspend fun fingerprintEmailReader(): String? =
    SecurePrefMgr.store
        .data
        .first()[SecurePrefMgr.FINGERPRINT_EMAIL_KEY]
