/*
 * Runs weightCodeEditTransform as one edit on SecurePrefMgr.store and returns the resulting
 * preferences.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun weightCodeEdit(value: String): Preferences = SecurePrefMgr.store.edit(weightCodeEditTransform(value))
