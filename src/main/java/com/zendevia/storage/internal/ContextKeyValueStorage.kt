/*
 * Keeps every value in one app-private SharedPreferences file named by PREFERENCES_NAME, opened
 * once when the storage is built; each write is its own edit finished with apply(), so reads see
 * it at once while it reaches disk later.
 */
package com.zendevia.storage.internal

import android.content.Context
import android.content.SharedPreferences
import com.zendevia.storage.KeyValueStorage

/**
 * [KeyValueStorage] kept in the app's private shared preferences.
 */
internal class ContextKeyValueStorage(context: Context) : KeyValueStorage {

    /**
     * The application context keeps this storage from holding on to whatever shorter-lived context
     * was passed in.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The platform call's result is nullable in Kotlin, so the default also covers a null coming
     * back.
     */
    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    override fun setValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun setValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun clearValue(key: String) {
        preferences.edit().remove(key).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "fw_key_value_storage"
    }
}
