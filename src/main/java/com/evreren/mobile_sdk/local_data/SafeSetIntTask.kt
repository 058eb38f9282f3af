/*
 * Writes an integer under the given key through store.editPreferences and, if that throws, passes
 * the value to store.replaceEntry and then sends a failure log. The log is built from LogKey
 * entries plus device and app info, and it is sent only when both LogConfig.tag and
 * PXSessionsManager.application are set. The send runs in a new coroutine on Dispatchers.Default
 * that is never awaited.
 */
package com.evreren.mobile_sdk.local_data

import androidx.datastore.preferences.core.intPreferencesKey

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

suspend fun SafeSetIntTask(
    store: LocalDataCache,
    key: String,
    value: Int,
    defaultValue: Any?
) {
    try {
        store.editPreferences {
            it[intPreferencesKey(key)] = value
        }
    } catch (e: Exception) {
        // This runs before the logging checks, so the fallback still happens when the early
        // returns below skip the log.
        store.replaceEntry(key, value, defaultValue)
        val userInfo = hashMapOf(
            LogKey.USER_INFO.value to "failed to set int",
            LogKey.ERROR.value to (e.message ?: "<unknown>")
        )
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
