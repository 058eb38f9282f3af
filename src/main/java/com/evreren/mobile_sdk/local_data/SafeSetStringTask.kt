/*
 * Same write, fallback and log flow as the integer variant but for strings, where an empty string
 * clears the key instead of storing it.
 */
package com.evreren.mobile_sdk.local_data

import androidx.datastore.preferences.core.stringPreferencesKey

import com.evreren.mobile_sdk.detections.app.AppInfoProvider
import com.evreren.mobile_sdk.detections.device.DeviceInfoCollector
import com.evreren.mobile_sdk.detections.device.DeviceInfoSource
import com.evreren.mobile_sdk.logger.LogConfig
import com.evreren.mobile_sdk.logger.LogKey
import com.evreren.mobile_sdk.session.PXSessionsManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

suspend fun SafeSetStringTask(
    store: LocalDataCache,
    key: String,
    value: String,
    defaultValue: Any?
) {
    try {
        store.editPreferences {
            // An empty input removes the key, so a later read finds no entry rather than an empty
            // string.
            if (value.isEmpty()) {
                it.remove(stringPreferencesKey(key))
            } else {
                it[stringPreferencesKey(key)] = value
            }
        }
    } catch (e: Exception) {
        // The fallback keeps the rule above by passing an empty value as null: "" becomes null,
        // while "abc" is passed unchanged.
        store.replaceEntry(key, value.ifEmpty { null }, defaultValue)
        val userInfo = hashMapOf(
            LogKey.USER_INFO.value to "failed to set string",
            LogKey.ERROR.value to (e.message ?: "<unknown>")
        )
        // A missing tag or application ends the function quietly after the fallback, and the
        // exception is not rethrown in either case.
        val tag = LogConfig.tag ?: return
        val application = PXSessionsManager.application ?: return
        val json = JSONObject()
        for ((entryKey, entryValue) in userInfo) {
            json.putOpt(entryKey, entryValue)
        }
        val deviceInfo = DeviceInfoCollector(null, DeviceInfoSource()).collect(application)
        val appInfo = AppInfoProvider.provide(application)
        CoroutineScope(Dispatchers.Default).launch {
            LogConfig.sendLog(tag, json, deviceInfo, appInfo)
        }
    }
}
