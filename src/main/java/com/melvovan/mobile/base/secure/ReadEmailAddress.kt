/*
 * Returns the email address from one store snapshot, or null.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

public suspend fun readEmailAddress(): String? =
    SecurePrefMgr.store.data.first()[SecurePrefMgr.EMAIL_ADDRESS_KEY]
