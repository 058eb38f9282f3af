/*
 * Builds a DataStore edit block that passes WEIGHT_CODE_KEY and value to SecurePrefMgr's
 * setOrRemoveIfEmpty.
 */
package com.melvovan.mobile.base.secure

import androidx.datastore.preferences.core.MutablePreferences

internal fun weightCodeEditTransform(value: String): suspend (MutablePreferences) -> Unit = {
    with(SecurePrefMgr) {
        it.setOrRemoveIfEmpty(
            WEIGHT_CODE_KEY,
            value
        )
    }
}
