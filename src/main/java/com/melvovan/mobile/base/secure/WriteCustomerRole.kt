/*
 * Stores the customer role through SecurePrefMgr.setOrRemoveIfEmpty inside one DataStore edit,
 * suspending until written.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

public suspend fun writeCustomerRole(value: String) =
    SecurePrefMgr.store.edit {prefs -> SecurePrefMgr.setOrRemoveIfEmpty(prefs, key = SecurePrefMgr.CUSTOMER_ROLE_KEY, value = value) }
