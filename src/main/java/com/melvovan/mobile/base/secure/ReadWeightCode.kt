/*
 * Returns the weight code from the first DataStore snapshot, or null if unset.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

internal suspend fun readWeightCode(): String? =
    SecurePrefMgr.store.data.first()[SecurePrefMgr.WEIGHT_CODE_KEY]
