package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

/**
 * Записывает адрес email в DataStore; пустое значение удаляет ключ.
 */
internal suspend fun emailAddressEditor(value: String?) =
    SecurePrefMgr.store.edit { SecurePrefMgr.setOrRemoveIfEmpty(it, SecurePrefMgr.EMAIL_ADDRESS_KEY, value) }
