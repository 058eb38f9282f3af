/*
 * Sends an analytics event of type CALLBACK_DEF_DEEPLINK through AnalyticsUtil's New Relic
 * logging, carrying the caller's location, the link URL and a timestamp. The Uri overload only
 * turns its argument into text and passes it to the String overload.
 */
package com.melvovan.mobile.commons.utils

import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class RefCallbackUtil {
    companion object {

        fun logRefCallbackEvent(location: String, uri: Uri?) {
            try {
                // Failures inside runCatching are sent to New Relic as exceptions; the outer catch
                // only sees an Exception thrown while reporting them.
                runCatching {
                    val url = uri?.toString() ?: "empty_url"

                    logRefCallbackEvent(location, url)
                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(it)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logRefCallbackEvent", e, "Commons")
            }
        }

        fun logRefCallbackEvent(location: String, url: String?) {
            try {
                runCatching {
                    val endTime = System.currentTimeMillis()
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.CALLBACK_DEF_DEEPLINK)
                            .withBundle(Bundle().apply {
                                putString("location", location)
                                // Null becomes "empty_url", the same marker the Uri overload uses.
                                putString("url", url ?: "empty_url")
                                // The value is the current epoch time in milliseconds at the
                                // moment of logging.
                                putLong("callback_duration", endTime)
                            })
                            .build())
                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(it)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logRefCallbackEvent", e, "Commons")
            }
        }
    }
}
