package com.melvovan.app.other

import com.google.gson.Gson
import com.melvovan.mobile.commons.utils.remoteconfig.DebugAgentSource

/**
 * One remote-config entry on the debug screen: its key, the value shown and edited, and whether
 * it was edited. The entry's default value gives its [type]; a map of flags is edited as JSON text.
 */
internal class ConfigViewModel(val key: String, defaultValue: Any?) {

    @ConfigType
    val type: Int = inspectType(defaultValue)

    var value: Any? = if (type == TYPE_STR_MAP && defaultValue != null) Gson().toJson(defaultValue) else defaultValue
        private set

    /** Whether the value was edited on the screen and still has to be saved. */
    var changed: Boolean = false
        private set

    fun changeValue(newValue: Any?) {
        value = newValue
        changed = true
    }

    /** Shows the value the app currently reads for [key] (the debug override or the real one). */
    fun updateValueFromSource(source: DebugAgentSource) {
        val current: Any? = when (type) {
            TYPE_BOOL -> source.getBoolean(key)
            TYPE_STR_MAP -> source.getStrBoolMap(key)?.let { Gson().toJson(it) }
            else -> source.getString(key)
        }
        if (current != null) {
            value = current
        }
    }

    /** Writes the edited value as a debug override; nothing is stored until the updater's done(). */
    fun saveValueToAgent(updater: DebugAgentSource.Updater) {
        when (type) {
            TYPE_BOOL -> (value as? Boolean)?.let { updater.bool(key, it) }
            TYPE_STR_MAP -> (value as? String)?.let { updater.strMap(key, it) }
            else -> value?.let { updater.string(key, it.toString()) }
        }
    }
}
