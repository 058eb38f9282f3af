/*
 * Maps dynamic screen names to fixed BI names and forwards screen_view events to FullStory.
 * trackFullStoryPage filters the event, reads screen_name from the bundle, normalizes it with
 * resolve and passes it to MelvoVanApplication.trackFullStoryPage. Failures are logged and
 * reported as a New Relic event.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * 将业务代码动态生成的页面名称，归类为 BI 统计用名称。
 * 用于 FullStory。
 */
object FullStoryPageResolver {

    /**
     * 前缀匹配表（前缀 -> BI 名称）。
     */
    private val PREFIX_MAP: LinkedHashMap<String, String> = linkedMapOf(
        "plp_category_"   to "plp_category",
        "plp_brand_"      to "plp_brand",
        "plp_specialty_"  to "plp_specialty",
        "plp_curated_"    to "plp_curated",
        "blog_article_"   to "blog_article",
        "pdp_"            to "pdp",
        "reviews_"        to "reviews",
        "qna_"            to "qna",
    )

    /**
     * 将动态页面名归类为 BI 名称。
     * 未匹配到的名称原样返回。
     */
    fun resolve(screenName: String): String? {
        try {
            // Entries are checked in insertion order and the first matching prefix wins. A prefix
            // that starts with another listed prefix must therefore come before it. For example,
            // "plp_brand_acme" becomes "plp_brand" and "pdp_123" becomes "pdp".
            for ((prefix, biName) in PREFIX_MAP) {
                if (screenName.startsWith(prefix)) return biName
            }
            return screenName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resolve", e, "Commons")
        }
        // Null is returned only when the matching loop throws.
        return null
    }

    fun trackFullStoryPage(event: String, bundle: Bundle) {
        try {
            try {
                // Only events whose trimmed name equals "screen_view" are tracked. An empty event
                // name trims to null and never matches.
                if (isEnableFullStoryTrackPage() &&
                        trimName(event) == "screen_view"
                ) {
                    val screenName = bundle.getString("screen_name")
                    // A null or empty screen_name skips tracking, so the non-null assertion below
                    // always holds.
                    if (!TextUtils.isEmpty(screenName)) {
                        val application = KoinJavaComponent.get(Application::class.java)
                        // Tracks only when the Koin-provided Application is MelvoVanApplication;
                        // otherwise the event is dropped silently.
                        if (application is MelvoVanApplication) {
                            // 将动态页面名(plp_category_*/pdp_* 等)归类为 BI 名再上报
                            val biPageName = resolve(screenName!!)
                            // biPageName is null only when resolve failed internally.
                            Timber.d("track_trackFullStoryPage: $biPageName")
                            application.trackFullStoryPage(biPageName)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Failures inside the tracking block are reported as a "track_fullstory_failure"
                // event tagged step-2, carrying the exception text. The outer catch covers a
                // failure of this reporting itself.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("track_fullstory_failure")
                        .withBundle(Bundle().apply {
                            putString("step", "step-2")
                            putString("error", e.toString())
                        })
                        .build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackFullStoryPage", e, "Commons")
        }
    }

    /**
     * @return 页面名称不要超过40字符,超出部分会被丢弃掉
     */
    private fun trimName(event: String): String? {
        try {
            var event = event
            val length = event.length
            // An empty name yields null. A 45-character name comes back as its first 40
            // characters, and names of 40 characters or fewer are returned unchanged.
            if (length < 1) {
                return null
            }
            if (length > 40) {
                event = event.substring(0, 40)
            }
            return event
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trimName", e, "Commons")
        }
        return null
    }
}
