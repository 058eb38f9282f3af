/*
 * Reads the stored notification email once; null means no entry exists.
 */
package com.melvovan.mobile.base.secure

import kotlinx.coroutines.flow.first

suspend fun readOosNotificationEmail(): String? {
    return SecurePrefMgr.store.data.first()[SecurePrefMgr.OOS_NOTIFICATION_EMAIL_KEY]
}
