/*
 * Wraps another RemoteConfigSource and, while the local debug flag is on, answers each lookup from
 * a private SharedPreferences file when that file holds the key, and from the wrapped source
 * otherwise. Any read or parse failure on a stored value is logged, and the wrapped source's
 * answer is used instead. Values are written through an Updater, which batches edits on one editor
 * and persists them only when done() is called.
 */
package com.melvovan.mobile.commons.utils.remoteconfig

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.GlobalJson

import timber.log.Timber

// Serves values stored locally by the debug agent in place of the original source while enabled.
class DebugAgentSource(
    val context: Context,
    val original: RemoteConfigSource,
) : RemoteConfigSource {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Read on every access, so toggling the flag changes the next lookup without recreating this
     * source.
     */
    val enabled: Boolean get() = PreferenceManager.getInstance().getBooleanValue("PROPERTY_ENABLE_LD_LOCAL", false)

    override fun getString(key: String): String? =
        if (enabled && prefs.contains(key)) {
            // A key stored under another type makes getString throw, so the lookup falls back to
            // the original source.
            runCatching { prefs.getString(key, null)!! }
                .onFailure { e -> Timber.e(e, "get $key as string from debug agent failed") }
                .getOrElse { original.getString(key) }
        } else {
            original.getString(key)
        }

    override fun getBoolean(key: String): Boolean =
        if (enabled && prefs.contains(key)) {
            runCatching { prefs.getBoolean(key, false) }
                .onFailure { e -> Timber.e(e, "get $key as bool from debug agent failed") }
                .getOrElse { original.getBoolean(key) }
        } else {
            original.getBoolean(key)
        }

    override fun getStrBoolMap(key: String): Map<String, Boolean>? =
        if (enabled && prefs.contains(key)) {
            runCatching {
                val string = prefs.getString(key, null)
                // Malformed JSON makes Gson throw, so the lookup falls back to the original, as
                // does a key holding a non-string value.
                GlobalJson.gson.fromJson<Map<String, Boolean>>(string, stringMapTypeToken)
            }.onFailure { e -> Timber.e(e, "get $key as map from debug agent failed") }
                .getOrElse { original.getStrBoolMap(key) }
        } else {
            original.getStrBoolMap(key)
        }

    override fun <T> getStrAnyMap(key: String): Map<String, T>? =
        if (enabled && prefs.contains(key)) {
            runCatching {
                val string = prefs.getString(key, null)
                GlobalJson.gson.fromJson<Map<String, T>>(string, stringAnyMapTypeToken)
            }.onFailure { e -> Timber.e(e, "get $key as map from debug agent failed") }
                .getOrElse { original.getStrAnyMap(key) }
        } else {
            original.getStrAnyMap(key)
        }

    fun updater() = Updater()
    /**
     * Each Updater holds its own editor, so its edits stay pending until its done() and reads see
     * none of them before then.
     */
    inner class Updater {
        private val editor = prefs.edit()
        fun string(
            key: String,
            value: String,
        ) {
            editor.putString(key, value)
        }

        fun bool(
            key: String,
            value: Boolean,
        ) {
            editor.putBoolean(key, value)
        }

        fun strMap(
            key: String,
            json: String,
        ) {
            editor.putString(key, json)
        }

        fun strMap(
            key: String,
            map: Map<String, Boolean>,
        ) {
            val string = GlobalJson.gson.toJson(map, stringMapTypeToken)
            strMap(key, string)
        }

        fun remove(key: String) {
            editor.remove(key)
        }

        fun clear() {
            // Android applies clear() before the puts when the editor is applied, so puts made
            // earlier on the same Updater are still kept.
            editor.clear()
        }

        fun done() = editor.apply()
    }

    companion object {
        const val PREFS_NAME = "debug_remote_config_agent"
        private val stringMapTypeToken = object : TypeToken<Map<String, Boolean>>() {}.type
        private val stringAnyMapTypeToken = object : TypeToken<Map<String, Any>>() {}.type
    }
}
