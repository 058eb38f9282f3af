/*
 * Applies the edit block that oosNotificationEmailBlock builds for value to SecurePrefMgr.store.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.edit

internal suspend fun oosNotificationEmailEdit(value: String) = SecurePrefMgr.store.edit(oosNotificationEmailBlock(value))
