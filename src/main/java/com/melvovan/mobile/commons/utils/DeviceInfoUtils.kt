package com.melvovan.mobile.commons.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.koin.core.context.GlobalContext

object DeviceInfoUtils {
    /**
     * Gets the version name of the current WebView package.
     *
     * @return The WebView version string, or null if unavailable.
     */
    fun getWebViewVersion(): String? {
        return try {
            // runCatching already swallows every Throwable from the WebView lookup, so the outer
            // catch only sees failures outside the lambda; either way the result is null, not an
            // exception.
            runCatching { WebView.getCurrentWebViewPackage()?.versionName }.getOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebViewVersion", e, "Commons")
            null
        }
    }

    /**
     * Gets the major version number from the WebView version string.
     *
     * @return A string representing the major version number, or null if unavailable.
     */
    fun getWebViewMajorVersion(): String? {
        return try {
            // For "120.0.6099.230" this gives "120"; a version with no dot gives the whole string.
            runCatching { getWebViewVersion()?.split(".")?.firstOrNull() }.getOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebViewMajorVersion", e, "Commons")
            null
        }
    }

    /**
     * Gets the part of the WebView version string after the major version number.
     *
     * @return The rest of the version string after the first dot, or null if unavailable.
     */
    fun getWebViewMinorVersion(): String? {
        return try {
            // limit = 2 keeps everything after the first dot in one piece, so "120.0.6099.230"
            // gives "0.6099.230"; a version with no dot gives null.
            runCatching { getWebViewVersion()?.split(".", limit = 2)?.getOrNull(1) }.getOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebViewMinorVersion", e, "Commons")
            null
        }
    }

    /**
     * Gets the full WebView version information.
     *
     * @return A WebViewVersion object containing full version information.
     */
    fun getWebViewVersionInfo(): WebViewVersion? {
        return try {
            // Each getter catches its own failures and returns null, so this object is normally
            // built even when every field is null.
            WebViewVersion(
                fullVersion = getWebViewVersion(),
                majorVersion = getWebViewMajorVersion(),
                minorVersion = getWebViewMinorVersion()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebViewVersionInfo", e, "Commons")
            null
        }
    }

    /**
     * Gets the screen size information.
     *
     * @return A ScreenSize object containing screen size information, or 0dp x 0dp on failure.
     */
    fun getScreenSize(): ScreenSize? {
        return try {
            // A failure inside runCatching yields ScreenSize(0f, 0f) rather than null; null comes
            // only from the outer catch.
            runCatching {
                // Requires Koin to be started with an Application bound; before that, get() throws
                // and the 0 x 0 default is returned.
                val application: Application = GlobalContext.get().get()
                val resources = application.resources
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                // Dividing pixels by density gives dp, e.g. 1080 px at density 2.625 is about
                // 411.4 dp. A density of 0 would give Infinity or NaN, not an exception.
                val widthDp = displayMetrics.widthPixels / displayMetrics.density
                val heightDp = displayMetrics.heightPixels / displayMetrics.density

                ScreenSize(widthDp = widthDp, heightDp = heightDp)
            }.getOrDefault(ScreenSize(0f, 0f))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenSize", e, "Commons")
            null
        }
    }

    /**
     * Gets the screen resolution information.
     *
     * @return A ScreenResolution object containing screen resolution information, or 0px x 0px on failure.
     */
    fun getScreenResolution(): ScreenResolution? {
        return try {
            // A failure inside runCatching yields ScreenResolution(0, 0); null comes only from the
            // outer catch.
            runCatching {
                val application: Application = GlobalContext.get().get()
                // The cast throws if the service is missing or of another type, which falls to the
                // 0 x 0 default.
                val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30+
                    val windowMetrics = windowManager.currentWindowMetrics
                    // These bounds cover the current window, including any area under system bars.
                    val bounds = windowMetrics.bounds
                    ScreenResolution(
                        widthPixels = bounds.width(),
                        heightPixels = bounds.height()
                    )
                } else {
                    // Below API 30 (R)
                    val displayMetrics = DisplayMetrics()
                    // getRealMetrics measures the whole display without subtracting system
                    // decorations, close to the window bounds used on API 30+.
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                    ScreenResolution(
                        widthPixels = displayMetrics.widthPixels,
                        heightPixels = displayMetrics.heightPixels
                    )
                }
            }.getOrDefault(ScreenResolution(0, 0))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenResolution", e, "Commons")
            null
        }
    }

    /**
     * Gets the screen density information.
     *
     * @return The screen density as a float value, or 0 on failure.
     */
    fun getScreenDensity(): Float {
        return try {
            runCatching {
                val application: Application = GlobalContext.get().get()
                val resources = application.resources
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                // A failure yields 0f, so callers can tell a missing value from a real density,
                // which is always above zero.
                displayMetrics.density
            }.getOrDefault(0f)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenDensity", e, "Commons")
            0f
        }
    }

    /**
     * Gets the screen DPI (dots per inch) information.
     *
     * @return The screen DPI as an integer value, or 0 on failure.
     */
    fun getScreenDpi(): Int {
        return try {
            runCatching {
                val application: Application = GlobalContext.get().get()
                val resources = application.resources
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                // A failure yields 0; a real densityDpi is always above zero.
                displayMetrics.densityDpi
            }.getOrDefault(0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenDpi", e, "Commons")
            0
        }
    }

    /**
     * Gets the full device information.
     *
     * @return A DeviceInfo object containing all device information.
     */
    fun getDeviceInfo(): DeviceInfo? {

        return try {
            DeviceInfo(
                webViewVersion = getWebViewVersionInfo()!!,
                screenSize = getScreenSize()!!,
                screenResolution = getScreenResolution()!!,
                screenDensity = getScreenDensity(),
                screenDpi = getScreenDpi(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeviceInfo", e, "Commons")
            null
        }

    }

    /**
     * App session id for which the device info was last logged,
     * so that it is logged only once per AppSession.id.
     */
    private var loggedAppSessionId: String? = null

    /**
     * Logs the device info to NewRelic, once per app session id.
     */
    @JvmStatic
    fun logNewRelicDeviceInfo() {
        try {
            val appSessionId = AppSession.getId()
            // A null session id never matches, so the event is logged on every call until
            // AppSession.id is set; a repeated non-null id returns before any device info is read.
            if (appSessionId != null && appSessionId == loggedAppSessionId) return


            // --------------------
            // Log
            // --------------------
            val deviceInfo = getDeviceInfo()!!
            val analyticsUtil = AnalyticsUtil.getInstance()
            val newRelicEvent = AnalyticsEvent.Builder()
                .asName("device_info")
                .withBundle(
                    Bundle().apply {
                        putString(
                            "webview_full_version",
                            deviceInfo.webViewVersion.fullVersion ?: "Unknown"
                        )
                        putString(
                            "webview_major_version",
                            deviceInfo.webViewVersion.majorVersion ?: "Unknown"
                        )
                        putString(
                            "webview_minor_version",
                            deviceInfo.webViewVersion.minorVersion ?: "Unknown"
                        )
                        // Printed in the same "W dp x H dp" form as ScreenSize.toString, so a
                        // failed read is logged as "0.0dp x 0.0dp".
                        putString(
                            "screen_size",
                            "${deviceInfo.screenSize.widthDp}dp x ${deviceInfo.screenSize.heightDp}dp"
                        )
                        putString(
                            "screen_resolution",
                            "${deviceInfo.screenResolution.widthPixels}px x ${deviceInfo.screenResolution.heightPixels}px"
                        )
                        // Logged as plain strings, so a failed read shows up as "0.0" or "0"
                        // rather than being left out.
                        putString("screen_density", "${deviceInfo.screenDensity}")
                        putString("screen_dpi", "${deviceInfo.screenDpi}")
                    }
                )
                .build()
            analyticsUtil.logNewRelicEvent(newRelicEvent)
            // Set only after logNewRelicEvent returns, so a failure in getDeviceInfo, the bundle
            // or the send leaves the id unchanged and the next call tries again.
            loggedAppSessionId = appSessionId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logNewRelicDeviceInfo", e, "Commons")
        }
    }

    /**
     * Data class to hold WebView version information.
     *
     * @property fullVersion The full version string of WebView.
     * @property majorVersion The major version number of WebView.
     * @property minorVersion The rest of the version string after the major version number.
     */
    data class WebViewVersion(
        val fullVersion: String?,
        val majorVersion: String?,
        val minorVersion: String?
    ) {
        /**
         * Matches the generated data class equality, but any exception is reported and counted as
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return try {
                if (other !is WebViewVersion) return false
                if (fullVersion != other.fullVersion) return false
                if (majorVersion != other.majorVersion) return false
                minorVersion == other.minorVersion
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Commons")
                false
            }
        }

        override fun hashCode(): Int {
            return try {
                // Null fields hash as 0, and 31 is the multiplier the generated hashCode uses, so
                // equal objects still hash alike.
                var result = fullVersion?.hashCode() ?: 0
                result = 31 * result + (majorVersion?.hashCode() ?: 0)
                result = 31 * result + (minorVersion?.hashCode() ?: 0)
                result
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Commons")
                0
            }
        }

        override fun toString(): String {
            return try {
                "Full Version: ${fullVersion ?: "Unknown"}\n" +
                        "Major Version: ${majorVersion ?: "Unknown"}\n" +
                        "Minor Version: ${minorVersion ?: "Unknown"}"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("toString", e, "Commons")
                ""
            }
        }
    }

    /**
     * Data class to hold screen size information.
     *
     * @property widthDp The width in density-independent pixels (dp).
     * @property heightDp The height in density-independent pixels (dp).
     */
    data class ScreenSize(
        val widthDp: Float,
        val heightDp: Float
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return try {
                if (other !is ScreenSize) return false
                // compareTo is used instead of == so NaN equals NaN and 0.0 differs from -0.0,
                // keeping equals in step with Float.hashCode.
                if (widthDp.compareTo(other.widthDp) != 0) return false
                heightDp.compareTo(other.heightDp) == 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Commons")
                false
            }
        }

        override fun hashCode(): Int {
            return try {
                var result = widthDp.hashCode()
                result = 31 * result + heightDp.hashCode()
                result
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Commons")
                0
            }
        }

        override fun toString(): String {
            return try {
                "${widthDp}dp x ${heightDp}dp"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("toString", e, "Commons")
                ""
            }
        }
    }

    /**
     * Data class to hold screen resolution information.
     *
     * @property widthPixels The width in pixels.
     * @property heightPixels The height in pixels.
     */
    data class ScreenResolution(
        val widthPixels: Int,
        val heightPixels: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return try {
                if (other !is ScreenResolution) return false
                if (widthPixels != other.widthPixels) return false
                heightPixels == other.heightPixels
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Commons")
                false
            }
        }

        override fun hashCode(): Int {
            return try {
                // For 1080 x 2400 this gives 31 * 1080 + 2400 = 35880.
                var result = widthPixels
                result = 31 * result + heightPixels
                result
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Commons")
                0
            }
        }

        override fun toString(): String {
            return try {
                "${widthPixels}px x ${heightPixels}px"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("toString", e, "Commons")
                ""
            }
        }
    }

    /**
     * Data class to hold comprehensive device information.
     *
     * @property webViewVersion Information about the WebView version.
     * @property screenSize Information about the screen size.
     * @property screenResolution Information about the screen resolution.
     * @property screenDensity The screen density value.
     * @property screenDpi The screen DPI value.
     */
    data class DeviceInfo(
        val webViewVersion: WebViewVersion,
        val screenSize: ScreenSize,
        val screenResolution: ScreenResolution,
        val screenDensity: Float,
        val screenDpi: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return try {
                if (other !is DeviceInfo) return false
                // Each nested comparison calls that class's own equals, which returns false on
                // error instead of throwing.
                if (webViewVersion != other.webViewVersion) return false
                if (screenSize != other.screenSize) return false
                if (screenResolution != other.screenResolution) return false
                // compareTo keeps equals in step with screenDensity.hashCode, including for NaN.
                if (screenDensity.compareTo(other.screenDensity) != 0) return false
                screenDpi == other.screenDpi
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Commons")
                false
            }
        }

        override fun hashCode(): Int {
            return try {
                var result = webViewVersion.hashCode()
                result = 31 * result + screenSize.hashCode()
                result = 31 * result + screenResolution.hashCode()
                result = 31 * result + screenDensity.hashCode()
                result = 31 * result + screenDpi.hashCode()
                result
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Commons")
                0
            }
        }

        /**
         * The WebView fields are written out here, not through WebViewVersion.toString, so each
         * line carries its "WebView" prefix.
         */
        override fun toString(): String {
            return try {
                "WebView Full Version: ${webViewVersion.fullVersion ?: "Unknown"}\n" +
                        "WebView Major Version: ${webViewVersion.majorVersion ?: "Unknown"}\n" +
                        "WebView Minor Version: ${webViewVersion.minorVersion ?: "Unknown"}\n" +
                        "Screen Size: $screenSize\n" +
                        "Screen Resolution: $screenResolution\n" +
                        "Screen Density: $screenDensity\n" +
                        "Screen DPI: $screenDpi"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("toString", e, "Commons")
                ""
            }
        }
    }
}
