/*
 * Returns a mobile ID, preferring a non-empty token already held in SharedState and otherwise
 * building one from the first non-empty identifier the generator yields, then storing it. Each
 * built token is one digit marking its source (1 IMEI, 2 Android ID, 4 installation ID, 9
 * fallback) followed by FTRUtils.getSHA1Hash of that source.
 */
package com.aldabex.mobile.common

import android.content.Context

internal fun ContextGetMobileUid(context: Context, generator: FTRMobileUIDGenerator): String {
    try {
        // A failure while reading the cache is logged and falls through to generation.
        val shared = SharedState
        shared.maybeCreateDatabase(context)
        shared.useTokenFromDatabase()
        val tokenString = shared.token
        if (tokenString != null && tokenString.isNotEmpty()) {
            return tokenString
        }
    } catch (exception: Throwable) {
        SDKLogger.e("FTRMobileUIDGenerator", "Failed to retrieve mobileUID from cache", exception)
    }
    try {
        val imei = generator.getImei(context)
        // Two specific IMEI values are skipped like empty ones, moving on to the Android ID.
        if (!imei.isNullOrEmpty() && imei != "000000000000000" && imei != "012345678912345") {
            val token = "1${FTRUtils.getSHA1Hash(imei)}"
            val shared = SharedState
            shared.storeToken(token)
            return token
        }
        val androidId = generator.getAndroidId(context)
        if (!androidId.isNullOrEmpty()) {
            val token = "2${FTRUtils.getSHA1Hash(androidId)}"
            val shared = SharedState
            shared.storeToken(token)
            return token
        }
        val installationId = generator.getInstallationId(context)
        if (!installationId.isNullOrEmpty()) {
            val token = "4${FTRUtils.getSHA1Hash(installationId)}"
            val shared = SharedState
            shared.storeToken(token)
            return token
        }
    } catch (exception: Throwable) {
        SDKLogger.e("FTRMobileUIDGenerator", "Failed to generate mobileUID", exception, true)
    }
    // Reached when every source is empty or generation threw, and this value is never stored.
    return "9${FTRUtils.getSHA1Hash("failure")}"
}
