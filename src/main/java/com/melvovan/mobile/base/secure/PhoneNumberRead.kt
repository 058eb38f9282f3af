/*
 * Reads the phone number from the current preferences snapshot, returning null if it is unset.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

internal suspend fun phoneNumberRead(): String? = SecurePrefMgr.store.data.first()[SecurePrefMgr.PHONE_NUMBER_KEY]
