/*
 * Returns the first name from the first DataStore snapshot, null if absent.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

internal suspend fun firstNameReader(): String? = SecurePrefMgr.store.data.first()[SecurePrefMgr.FIRST_NAME_KEY]
