/*
 * Reads the CIDS_MORE_THAN_ONE_KEY string from the current preferences snapshot, returning null if
 * it is unset.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

internal suspend fun plpMultiCidsRead(): String? = SecurePrefMgr.store.data.first()[SecurePrefMgr.CIDS_MORE_THAN_ONE_KEY]
