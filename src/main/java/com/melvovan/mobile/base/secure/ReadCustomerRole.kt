/*
 * Returns the customer role from one store snapshot, or null.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

public suspend fun readCustomerRole(): String? =
    SecurePrefMgr.store.data.first()[SecurePrefMgr.CUSTOMER_ROLE_KEY]
