/*
 * Records a request's absolute URL on the session matched to it for the native channel, doing
 * nothing when fallbackSessionsManager is null or no session matches.
 */
package com.evreren.mobile_sdk.requests_interceptor

import com.evreren.mobile_sdk.business_logic.ChannelType
import com.evreren.mobile_sdk.session.PXSessionsManager
import okhttp3.Request

class RequestCheckCoroutine(private val request: Request) {
    fun run() {
        if (PxInterceptor.fallbackSessionsManager != null) {
            val absoluteUrl = request.url.toUrl()
            PXSessionsManager.findSession(
                absoluteUrl, ChannelType.NATIVE
            )?.recordUrl(absoluteUrl.toString())
        }
    }
}
