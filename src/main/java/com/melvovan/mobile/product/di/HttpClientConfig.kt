/*
 * Builds the header map for API requests from client info and stored preferences, returning null
 * instead of a partial map if reading any value throws.
 */
package com.melvovan.mobile.product.di

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.commons.network.ClientPrefs
import com.melvovan.mobile.service.network.models.ClientInfo

fun getFullApiHeaders(clientInfo: ClientInfo, clientPrefs: ClientPrefs): Map<String, String>? {
    return try {
        // LinkedHashMap keeps the headers in the order they are inserted below.
        val headers = LinkedHashMap<String, String>()
        headers["Accept-Language"] = "en-US,en;q=0.8"
        headers["Platform"] = clientInfo.platform
        headers["RegionType"] = clientInfo.regionType
        val anonymousToken = clientPrefs.anonymousToken
        // The token header is added only when the token is non-null and non-empty, so an empty
        // stored token is skipped.
        if (anonymousToken?.isNotEmpty() == true) {
            headers["AnonymousToken"] = anonymousToken
        }
        headers["IH-Pref"] = clientPrefs.iHPref
        headers["Pref"] = clientPrefs.pref
        val authorization = clientPrefs.authorization
        // Authorization is sent only while logged in and with a stored value, so a value kept
        // after logout is not sent.
        if (authorization != null && clientPrefs.isLoggedIn && clientPrefs.authorization != null) {
            headers["Authorization"] = authorization
        }
        headers["DISCOVER-X-APPID"] = clientInfo.appId
        headers["DISCOVER-X-DEVICEID"] = clientInfo.deviceId
        headers["x-request-id"] = ApiUtils.getRequestID()
        headers["x-application-id"] = clientInfo.applicationId
        // The same device id goes out under three header names.
        headers["x-device-id"] = clientInfo.deviceId
        headers["ga-id"] = clientInfo.deviceId
        headers["AppV"] = clientInfo.versionCode.toString()
        headers["User-Agent"] = clientInfo.userAgent
        headers
    } catch (e: Exception) {
        // Failures are reported under the Product tag, and callers must handle the null result.
        HandleExceptionUtils.handleException("getFullApiHeaders",e,"Product")
        null
    }
}
