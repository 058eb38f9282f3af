package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * Читает набор кук по переданному ключу из первого снимка DataStore.
 */
internal suspend fun cookiesReader(key: Preferences.Key<Set<String>>) = SecurePrefMgr.store.data.first()[key]
