/*
 * Coroutine exception handler that turns an uncaught failure in any coroutine whose context holds
 * it into a log entry tagged storage_scope_uncaught. It follows the same reporting path as the
 * safe-set functions. It builds JSON from the message and stops if LogConfig.tag or
 * PXSessionsManager.application is null. Otherwise it gathers device and app info and sends them
 * from a fresh Dispatchers.Default coroutine.
 */
package com.evreren.mobile_sdk.local_data

import com.evreren.mobile_sdk.detections.app.AppInfoProvider
import com.evreren.mobile_sdk.detections.device.DeviceInfoCollector
import com.evreren.mobile_sdk.detections.device.DeviceInfoSource
import com.evreren.mobile_sdk.logger.LogConfig
import com.evreren.mobile_sdk.logger.LogKey
import com.evreren.mobile_sdk.session.PXSessionsManager

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The caller supplies the key. Passing CoroutineExceptionHandler.Key lets coroutines find this
 * element as their exception handler.
 */
class StorageExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        val userInfo = hashMapOf(
            LogKey.USER_INFO.value to "storage_scope_uncaught",
            LogKey.ERROR.value to (exception.message ?: "<unknown>")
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
