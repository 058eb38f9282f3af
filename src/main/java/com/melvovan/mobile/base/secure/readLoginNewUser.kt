/*
 * Reads the new-user login flag once, treating a missing entry as false.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

suspend fun readLoginNewUser(): Boolean {
    return SecurePrefMgr.store.data.first()[SecurePrefMgr.LOGIN_NEW_USER_KEY] ?: false
}
