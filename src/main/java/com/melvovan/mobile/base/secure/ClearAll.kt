/*
 * Removes every key in SecurePrefMgr.ALL_KEYS from the store in one edit, awaited on ioScope.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.async

public suspend fun clearAll() = SecurePrefMgr.ioScope.async {
    SecurePrefMgr.store.edit {p ->
        SecurePrefMgr.ALL_KEYS.forEach{p.remove(it)}
    }
}.await()
