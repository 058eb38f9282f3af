/*
 * Top-level helpers build analytics events from Bundles and send them through the shared
 * AnalyticsUtil. They use either the general logEvent path or the New Relic event path. The file
 * also holds a disk-space probe and a lookup from URL to content ID. Each helper wraps its work in
 * runCatching, reports failures with logNewRelicException, and keeps an outer catch for
 * HandleExceptionUtils, so callers never see an exception. The private constants supply the bundle
 * keys and event names.
 */
package com.melvovan.mobile.commons.utils.tracking

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.StatFs
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Builds an event of the given type and passes it to AnalyticsUtil.logEvent, which picks where it
 * goes.
 */
fun logSimpleEvent(type: AnalyticsEvent.EventType, bundle: Bundle) {
    try {
        runCatching {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(type).withBundle(bundle).build()
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("logSimpleEvent", t, "Commons")
    }
}

/** Receiver form of [logSimpleEvent]: `EventType.X.logSimpleEvent(bundle)`. */
@JvmName("logSimpleEventOf")
fun AnalyticsEvent.EventType.logSimpleEvent(bundle: Bundle) = logSimpleEvent(this, bundle)

/**
 * The defaults are the text "null", so omitted arguments are stored as that string. The event is
 * built by name and sent only through the New Relic path.
 */
fun logLayoutCheckEvent(location: String? = "null", msg: String? = "null") {
    try {
        runCatching {
            val bundle = Bundle().also {
                it.putString(content_main_not_exist_location, location)
                it.putString(content_main_msg, msg)
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("content_main").withBundle(bundle).build()
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("logLayoutCheckEvent", t, "Commons")
    }
}

fun logFreeDiskToNewrelic(context: Context) {
    try {
        runCatching {
            val bundle = Bundle().also {
                // Stores whole megabytes, or -1 when the probe fails.
                it.putLong(free_disk_availableInMB, getFreeDisk(context))
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(free_disk).withBundle(bundle).build()
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("logFreeDiskToNewrelic", t, "Commons")
    }
}

/**
 * The count is recorded under the "try_cnt" key.
 */
fun logFirebaseMessagingToNewrelic(cnt: Long) {
    try {
        runCatching {
            val bundle = Bundle().also {
                it.putLong(firebase_messaging_count, cnt)
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName(firebase_messaging).withBundle(bundle).build()
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("logFirebaseMessagingToNewrelic", t, "Commons")
    }
}

fun getFreeDisk(context: Context): Long {
    try {
        // runCatching is inline, so the return inside it exits getFreeDisk directly. The -1 below
        // is reached only when the block throws.
        runCatching {
            val stat = StatFs(context.applicationInfo.dataDir)
            val availableBytes = stat.availableBytes
            // Integer division truncates. For example, 5,368,709,120 bytes / 1,048,576 gives 5120,
            // and 1,572,864 bytes gives 1.
            val availableMB = availableBytes / (1024 * 1024)
            return availableMB
        }.onFailure {

        }
        return -1
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("getFreeDisk", t, "Commons")
        // A failure that escapes runCatching yields 0 rather than -1.
        return 0
    }
}

fun sendEventToNewrelic(label: String, className: String) {
    try {
        val bundle = Bundle().also {
            it.putString("location_detail", className)
            it.putString("google_play_store_label", label)
        }
        // Sent as a GOOGLE_PLAY_STORE typed event through logSimpleEvent, which means through
        // AnalyticsUtil.logEvent and not logNewRelicEvent.
        logSimpleEvent(AnalyticsEvent.EventType.GOOGLE_PLAY_STORE, bundle)
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("sendEventToNewrelic", t, "Commons")
    }
}

const val content_main_not_exist = "content_main not exist"
private const val content_main_not_exist_location = "location"
private const val content_main_msg = "msg"
private const val free_disk_availableInMB = "availableInMB"
private const val firebase_messaging_count = "try_cnt"
private const val free_disk = "free_disk"
private const val firebase_messaging = "firebase_messaging"

/**
 * Maps the first path segment of a URL to its content ID.
 */
private val contentIDMap: Map<String, String> = mapOf(
    "home" to "home",
    "pr" to "product share",
    "cart" to "cart share",
    "order-history" to "order detail share",
    "myaccount" to "myaccount share",
    "r" to "pdp review share",
    "tr" to "cart share",
    "ugc" to "pdp review share",
    "qna" to "qna share"
)

/**
 * Returns the same shared read-only map on every call; null comes only from the catch.
 */
fun getContentIDMap(): Map<String, String>? {
    try {
        return contentIDMap
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("getContentIDMap", t, "Commons")
        return null
    }
}

fun getContentId(url: String?): String? {
    return try {
        runCatching {
            // A null URL, or one that is empty or only whitespace, maps to no content ID.
            if (url == null || url.isBlank()) return@runCatching null

            val uri = Uri.parse(url.trim().lowercase())
            val contentId = contentIDMap[uri.pathSegments.firstOrNull()]
            contentId
        }.getOrElse {
            null
        }
    } catch (t: Exception) {
        HandleExceptionUtils.handleException("getContentId", t, "Commons")
        null
    }
}
