/*
 * Returns the full name from the first DataStore snapshot, null if absent.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

internal suspend fun fullNameReader(): String? = SecurePrefMgr.store.data.first()[SecurePrefMgr.FULL_NAME_KEY]
