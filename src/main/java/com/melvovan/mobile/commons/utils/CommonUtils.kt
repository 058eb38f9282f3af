package com.melvovan.mobile.commons.utils

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isAuthSSOCookieEnable
import org.koin.core.context.GlobalContext

/**
 * Small helpers shared by the regional (CCL), tracking and web view code.
 */
object CommonUtils {

    private const val WEIGHT_CODE_METRIC = "kilograms"
    private const val WEIGHT_CODE_IMPERIAL = "pounds"

    /**
     * Weight unit code stored with the CCL: "kilograms" for a metric country, otherwise (also
     * when unknown) "pounds".
     */
    @JvmStatic
    fun getWeightCode(isMetric: Boolean?): String =
        if (isMetric == true) WEIGHT_CODE_METRIC else WEIGHT_CODE_IMPERIAL

    /**
     * The device's ANDROID_ID, used as a stable user id for experiments and analytics; null when
     * it cannot be read.
     */
    @JvmStatic
    fun getAndroidDeviceId(): String? {
        return try {
            Utils.getSSAID(GlobalContext.get().get<Context>())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAndroidDeviceId", e, "Commons")
            null
        }
    }

    /**
     * Reports a failure while building or loading a web view; it is logged, never rethrown.
     */
    @JvmStatic
    fun reportWebViewException(e: Throwable?) {
        try {
            if (e != null) {
                AnalyticsUtil.getInstance().logNewRelicException(e)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("reportWebViewException", ex, "Commons")
        }
    }

    /**
     * Copies the app's session cookies (SSO auth cookies when enabled, device id cookie) into the
     * web view cookie store before a web page is opened, and writes the store to disk.
     */
    @JvmStatic
    fun setCookie() {
        try {
            if (isAuthSSOCookieEnable()) {
                SSOAuthUtil.applyAuthSSOCookie()
            }
            Utils.checkSecurityDeviceId()
            CookieManager.getInstance().flush()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCookie", e, "Commons")
        }
    }
}

/**
 * True on Android 15 (API 35, VANILLA_ICE_CREAM) and later, where apps are drawn edge to edge.
 */
fun isAndroid15OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
