/*
 * Handles links on one host by logging a start event and then always returning a fixed home-page
 * URL. The link's path and query are never read. logIterableEvent sits in the companion object, so
 * it can be called without an instance to log any step of this flow with the same bundle layout.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class IterableConvertor : DeeplinkConvertor {
    override fun matchLink(externalUrl: Uri): Boolean = externalUrl.host == "links.shop.example"

    override fun convert(
        externalUrl: Uri,
        activity: Activity,
        callback: (Uri?) -> Unit
    ) {
        // destUrl and success are null here, so this start event carries neither destUrl nor
        // result.
        logIterableEvent(externalUrl.toString(), null, "start", null, false)
        callback.invoke(Uri.parse("https://www.shop.example/home"))
    }

    companion object {
        @JvmStatic
        fun logIterableEvent(
            originalUrl: String,
            destUrl: String?,
            step: String = "end",
            success: Boolean?,
            fromBaseActivity: Boolean
        ) {
            // Sent as an E_DEBUG event, and parseFlow is always true. The destUrl and result keys
            // are added only when their values are non-null.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_DEBUG)
                    .withBundle(Bundle().apply {
                        putString("type", "iterable deeplink")
                        putString("step", step)
                        putBoolean("parseFlow", true)
                        putBoolean("fromBaseActivity", fromBaseActivity)
                        putString("originalUrl", originalUrl)
                        destUrl?.let { putString("destUrl", it) }
                        success?.let { putBoolean("result", it) }
                    })
                    .build()
            )
        }
    }
}
