/*
 * Stores the checkout flow type through SecurePrefMgr.setOrRemoveIfEmpty inside one DataStore
 * edit.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

public suspend fun writeCheckoutFlowType(value: String) = SecurePrefMgr.store.edit { prefs ->
    SecurePrefMgr.setOrRemoveIfEmpty(prefs, SecurePrefMgr.CHECKOUT_FLOW_TYPE_KEY, value)
}
