/*
 * Suspends for one preferences snapshot and returns the last name, null when absent.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

suspend fun readLastName(): String? {
    return SecurePrefMgr.store.data.first()[SecurePrefMgr.LAST_NAME_KEY]
}
