/*
 * Turns a fragment name or a web URL into ScreenViewData, logs it as a SCREEN_DASH_VIEW analytics
 * event, and keeps the most recent screens for pixel tracking. The usual path is
 * getScreenViewData, then logScreenView, which sets default content-group parameters, logs the
 * event and calls recordScreenData. State is held in companion-object fields shared by every
 * caller: the debounce timestamp, a two-entry deque of PixelTrackInfo and a current-screen map.
 * Most methods catch exceptions, report them through HandleExceptionUtils and return null.
 */
package com.melvovan.mobile.track

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.pixel.PixelTrackInfo
import kotlin.collections.ArrayDeque
import timber.log.Timber

/**
 * Keys of the default event parameters written by setDefaultContentGroupParameter.
 */
const val CONTENT_GROUP = "content_group"
const val CONTENT_GROUP2 = "content_group2"
const val CONTENT_GROUP3 = "content_group3"

class ScreenViewUtils {

    companion object {

        private const val DEBOUNCE_TIME = 100L
        private const val MAX_CAPACITY = 2
        /**
         * Starts at -100 so that elapsedRealtime minus it is at least 100, and the first
         * logScreenView call is never debounced.
         */
        private var lastLogTime = -100L
        /**
         * Holds at most MAX_CAPACITY entries, oldest first; recordScreenData evicts the head
         * before adding.
         */
        private var deque = ArrayDeque<PixelTrackInfo>(MAX_CAPACITY)
        /**
         * Latest screen_class and screen_name written by recordScreenData; null values are stored
         * as null.
         */
        private val currentScreen = mutableMapOf<String, String?>()

        /**
         * Returns the live map itself, so changes made by callers are seen by every later reader.
         */
        fun getCurrentScreen(): MutableMap<String, String?>? {
            try {
                return this.currentScreen
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
                return null
            }
        }

        /**
         * The URL branch applies only to "WebViewFragment": hybrid data wins, otherwise the path
         * is tried as a store category, e.g. path "/c/shoes/store" gives screen name
         * "store_category_shoes". A non-blank URL with any other fragment name gives null; a null
         * or blank URL falls back to getScreenTrackData(fragmentName).
         */
        fun getScreenViewData(fragmentName: String? = null, url: String? = null): ScreenViewData? {
            try {
                var screenViewData: ScreenViewData?
                if (!url.isNullOrBlank()) {
                    val urlPath = getURLPath(url)
                    if (!urlPath.isNullOrBlank() && fragmentName == "WebViewFragment") {
                        screenViewData = getHybridTrackData(urlPath)

                        if (screenViewData != null) {
                            return screenViewData
                        }
                        screenViewData = storeScreenData(urlPath)
                    } else {
                        screenViewData = null
                    }
                } else {
                    screenViewData = getScreenTrackData(fragmentName)
                }
                return screenViewData
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
                return null
            }
        }

        /**
         * Returns store data with contentGroup Catalog only when getCategoryStoreName finds a
         * name; a blank or unmatched name gives null.
         */
        private fun storeScreenData(path: String?): ScreenViewData? {
            try {
                val categoryStoreName = getCategoryStoreName(path)
                return if (!categoryStoreName.isNullOrBlank()) {
                    return ScreenViewData(
                        "store",
                        "store_category_$categoryStoreName",
                        path.orEmpty(),
                        ContentGroup.Catalog.label
                    )
                } else null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
                return null
            }
        }

        // Expects a path of the form "c/<name>/store" and returns <name>.
        private fun getCategoryStoreName(path: String?): String? {
            // Trims slashes first, so "/c/shoes/store/" still splits into three segments; a
            // "#fragment" appended by getURLPath stays in the last segment and stops it matching
            // "store". A null path throws at !!, which is caught and reported, and gives null.
            try {
                val pathSegments = path!!.trim('/').split("/")
                return if (pathSegments.size == 3) {
                    val (mainCategory, subCategory, categoryType) = pathSegments
                    return if (mainCategory == "c" && categoryType == "store") {
                        subCategory
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
                return null
            }

        }

        fun logScreenView(screenViewData: ScreenViewData?) {
            try {
                // Prevent duplicate logScreenView() calls at the same time.
                if ((SystemClock.elapsedRealtime() - lastLogTime) < DEBOUNCE_TIME) {
                    return
                }
                // Runs even for null data, which resets content_group to "other" and clears the
                // other two groups.
                setDefaultContentGroupParameter(screenViewData)
                screenViewData?.let {
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.SCREEN_DASH_VIEW)
                            .withBundle(Bundle().apply {
                                putString("screen_class", it.className)
                                putString("screen_name", it.screenName)
                            })
                            .build()
                    )
                }
                // Record Screen data for pixel track
                recordScreenData(screenViewData)

                // Set only after the event and the recording, and also after null data, so a null
                // call still opens a new 100 ms window.
                lastLogTime = SystemClock.elapsedRealtime()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
            }
        }

        /**
         * After screens A, B and C the deque holds B and C. Any Throwable is wrapped in a Result
         * that is discarded, so failures here are neither reported nor rethrown.
         */
        private fun recordScreenData(screenViewData: ScreenViewData?) {
            try {
                Result.success(
                    screenViewData?.let {
                        // Record Screen data for pixel track
                        if (deque.size >= MAX_CAPACITY) {
                            deque.removeFirst()
                        }
                        deque.add(PixelTrackInfo(it.screenName.orEmpty(), it.className.orEmpty()))

                        getCurrentScreen()?.apply {
                            put("screen_class", it.className)
                            put("screen_name", it.screenName)
                        }
                    })
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }


        }

        /**
         * A null name skips the lookup and passes null on, which still updates default parameters
         * and the debounce time.
         */
        fun logScreenView(fragmentName: String? = null) {
            try {
                val screenViewData = if (fragmentName != null) {
                    getScreenViewData(fragmentName)
                } else null
                logScreenView(screenViewData)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
            }
        }

        /**
         * Unlike logScreenView, this bypasses the debounce window and the default content-group
         * update, and writes the two screen keys into the caller's bundle, possibly as null.
         */
        fun logScreenViewWithBundle(screenViewData: ScreenViewData?, bundle: Bundle) {
            try {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SCREEN_DASH_VIEW)
                        .withBundle(bundle.apply {
                            putString("screen_class", screenViewData?.className)
                            putString("screen_name", screenViewData?.screenName)
                        })
                        .build()
                )
                // Record Screen data for pixel track
                recordScreenData(screenViewData)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
            }
        }

        /**
         * Yields the path plus "#fragment" when the fragment is not blank, e.g. "/a/b#top"; a null
         * result or any thrown error, which is logged through Timber, becomes "".
         */
        private fun getURLPath(url: String?): String? {
            return try {
                val parse: Uri? = Uri.parse(url)
                var urlPath: String? = parse?.path
                if (!parse?.fragment.isNullOrBlank()) {
                    urlPath += "#" + parse?.fragment
                }
                urlPath
            } catch (e: Throwable) {
                Timber.i("error msg: ${e.message}")
                ""
            } ?: ""
        }

        /**
         * Returns the live deque, not a copy.
         */
        fun getScreenViewDeque(): ArrayDeque<PixelTrackInfo>? {
            try {
                return deque
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
                return null
            }
        }
    }
}

/**
 * PLP screens that are not search return early and leave earlier defaults in place. A screen whose
 * className is the Auth label but whose contentGroup differs is replaced by a new ScreenViewData
 * that sets only contentGroup to Auth. Null data or a null contentGroup writes "other".
 */
private fun setDefaultContentGroupParameter(screenViewData: ScreenViewData?) {
    try {
        val newData =
            if (screenViewData?.contentGroup2 == "plp" && screenViewData.contentGroup3 != "search") {
                return
            } else {
                if (screenViewData?.className == ContentGroup.Auth.label && screenViewData.contentGroup != ContentGroup.Auth.label) {
                    ScreenViewData(
                        contentGroup = ContentGroup.Auth.label
                    )
                } else screenViewData
            }
        AnalyticsUtil.getInstance().setDefaultEventParameters(Bundle().apply {
            putString(CONTENT_GROUP, newData?.contentGroup ?: "other")
            putString(CONTENT_GROUP2, newData?.contentGroup2)
            putString(CONTENT_GROUP3, newData?.contentGroup3)
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName, e, "com.melvovan.mobile.track")
    }
}
