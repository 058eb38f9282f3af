/*
 * Supplies a persistent user id: the value in keyValueStorage, else one migrated from default
 * shared preferences, else a fresh random UUID. The chosen id is stored, so later calls return it.
 */
package com.zendevia.sdk

import android.content.Context
import androidx.preference.PreferenceManager
import com.zendevia.storage.KeyValueStorage
import java.util.UUID

internal class InternalUserIdProvider(
    private val context: Context,
    private val keyValueStorage: KeyValueStorage
) {
    private fun getUserIdFromV1(context: Context): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getString(USER_ID_V1_KEY, null)
    }

    fun get(): String {
        val userId = keyValueStorage.getString(USER_ID_KEY, "")
        return if (userId.isEmpty()) {
            // For example, if storage is empty and preferences hold a non-blank id under the v1
            // key, that id is reused. A blank or absent value yields a new UUID instead.
            val v1UserId = getUserIdFromV1(context) ?: ""

            val nUserId = if (v1UserId.isNotBlank()) {
                v1UserId
            } else {
                UUID.randomUUID().toString()
            }

            keyValueStorage.setValue(USER_ID_KEY, nUserId)

            nUserId
        } else {
            userId
        }
    }

    companion object {
        private const val USER_ID_KEY = "user_generated_id_by_sdk_key"

        // Id used by v1, provide an generated one in case it's not set.
        private const val USER_ID_V1_KEY = "guest_id"
    }
}
