/*
 * Reads the rewards code from the current preferences snapshot, returning null if it was never
 * stored.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

internal suspend fun rewardsCodeRead(): String? = SecurePrefMgr.store.data.first()[SecurePrefMgr.REWARDS_CODE_KEY]
