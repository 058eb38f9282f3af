package com.zendevia.storage

/**
 * Persistent string and boolean values under string keys.
 */
interface KeyValueStorage {

    /**
     * The stored string, or [defaultValue] when the key holds none.
     */
    fun getString(key: String, defaultValue: String = ""): String

    /**
     * The stored boolean, or [defaultValue] when the key holds none.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun setValue(key: String, value: String)

    fun setValue(key: String, value: Boolean)

    /**
     * Removes the key, so reads return their default again.
     */
    fun clearValue(key: String)
}
