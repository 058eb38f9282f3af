/*
 * Prepares web-view cookies from a page URL. Query parameters are read first, then saved CclPrefs
 * values, then fixed defaults. setCookie expires two earlier cookies and writes app, preference
 * and session-expiry cookies for the shared web domain. It then calls interceptAuthCookie to add
 * an auth redirect cookie on account pages. Failures at each level are caught, logged wrapped in
 * AppValidateException, and reported as false.
 */
package com.melvovan.mobile.basicservice.webview

import android.app.Application
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.preferences.CclPrefs
import org.koin.core.context.GlobalContext
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object AppValidateUtil {
    @JvmStatic
    fun retireAppValidate(url: String?): Boolean = try {
        if (url.isNullOrBlank()) {
            false
        } else {
            val uri = Uri.parse(url)
            setCookie(uri)
        }
    } catch (e: Throwable) {
        try {
            AnalyticsUtil.getInstance().logNewRelicException(
                AppValidateException(e)
            )
            false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                "retireAppValidate",
                exception,
                "com.melvovan.mobile.basicservice.webview"
            )
            false
        }
    }

    private fun setCookie(uri: Uri): Boolean {
        try {
            val cclPrefs: CclPrefs = GlobalContext.get().get()

            // A missing or blank parameter falls back to the saved preference, and a null
            // preference to the literal default; e.g. "?ctc=" with no saved country gives "US".
            // crc and lac follow the same chain.
            val ctc = if (uri.getQueryParameter("ctc").isNullOrBlank()) {
                cclPrefs.countryCode
            } else {
                uri.getQueryParameter("ctc")
            } ?: "US"

            val crc = if (uri.getQueryParameter("crc").isNullOrBlank()) {
                cclPrefs.currencyCode
            } else {
                uri.getQueryParameter("crc")
            } ?: "USD"

            val lac = if (uri.getQueryParameter("lac").isNullOrBlank()) {
                cclPrefs.languageCode
            } else {
                uri.getQueryParameter("lac")
            } ?: "en-US"

            val som = if (uri.getQueryParameter("som").isNullOrBlank()) {
                cclPrefs.weightUnitCode
            } else {
                uri.getQueryParameter("som")
            }
            // Unlike the values above, storeid falls back only when the parameter is absent, so a
            // present but blank storeid is written as is.
            val storeid = uri.getQueryParameter("storeid") ?: Constants.StoreId.MELVOVAN.value.toString()
            val crs = uri.getQueryParameter("crs")

            // Both expiry strings below describe the same instant, one hour after now, in GMT.
            val cal: Calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
            cal.time = Date()
            cal.add(Calendar.MINUTE, 60)
            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            var dt: String = sdf.format(cal.time)
            // Spaces are percent-encoded before the value goes into the cookie, giving the shape
            // dd%20MMM%20yyyy%20HH:mm:ssZ.
            dt = dt.replace(" ", "%20") + "Z"

            // Weekday-first layout used for the cookie's own expires attribute, with " GMT"
            // appended.
            val sdf1 = SimpleDateFormat("EE, dd MMM yyyy HH:mm:ss", Locale.US)
            sdf1.timeZone = TimeZone.getTimeZone("GMT")
            val dt1: String = sdf1.format(cal.time) + " GMT"

            // 删除原有的cookie
            Utils.setSecureCookieString("ihr-temse=; expires=Thu, 01 Jan 1970 00:00:00 GMT; path=/")
            Utils.setSecureCookieString("app-ihr=; expires=Thu, 01 Jan 1970 00:00:00 GMT; path=/")

            // 设置cookie
            val host = Paths.getWebUrlWithoutSubdomain()

            // ver and x-device-id come from ApiUtils for the Application held in Koin; the
            // far-future expiry keeps this cookie for as long as the store allows.
            Utils.setSecureCookieString("app-ihr=apptype=6&regiontype=Global&napp=0&ihr-wec=0&apple-pay=0&ver=" + ApiUtils.getApplicationID(GlobalContext.get().get<Application>()) + "&x-device-id=" + ApiUtils.getDeviceID(GlobalContext.get().get<Application>()) + "; expires=Fri, 31 Dec 9999 23:59:59 GMT" + "; domain=" + host + "; path=/")
            Utils
                .setSecureCookieString("iher-pref1=storeid=" + storeid + "&sccode=" + ctc + "&lan=" + lac + "&scurcode=" + crc + "&lchg=1" + ";domain=" + host + ";path=/; secure; samesite=lax")

            // The country code and encoded expiry sit inside the value as well as in the expires
            // attribute, so this cookie lapses one hour after being written.
            Utils.setSecureCookieString("ihr-temse=cc=" + ctc + "&expires=" + dt + "; expires=" + dt1 + "; domain=" + host + "; path=/; secure; samesite=none")

            // Runs only after every cookie above is written; its exceptions are handled inside it,
            // so true is still returned when it fails.
            interceptAuthCookie(uri)
            return true
        } catch (e: Throwable) {
            try {
                println(e.message)
                AnalyticsUtil.getInstance().logNewRelicException(
                    AppValidateException(e)
                )
                return false
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException(
                    "setCookie",
                    exception,
                    "com.melvovan.mobile.basicservice.webview"
                )
                return false
            }
        }
    }

    /**
     * 访问 /auth/ui/account/ 路径时，如果cookie中还没有 oauth2 重定向地址，则设置 client-rurl cookie
     */
    fun interceptAuthCookie(uri: Uri) {
        try {
            // Acts only on paths containing /auth/ui/account/; other URLs leave cookies unchanged.
            if (uri.path?.contains("/auth/ui/account/") == true) {
                val cookieString = Utils.getCookieString()
                // Skips when the cookie string already holds the oauth2 redirect target, ignoring
                // case, so repeated visits don't rewrite client-rurl.
                if (cookieString?.contains("com.melvovan.checkout:/oauth2redirect", ignoreCase = true) == true) {
                    return
                }
                // Encoding turns '/', ':', '?' and '=' into %2F, %3A, %3F and %3D, so the whole
                // path fits in one cookie value.
                val clientrurl = URLEncoder.encode(
                    "/auth/connect/authorize/callback?redirect_uri=com.melvovan.checkout:/oauth2redirect",
                    "UTF-8"
                )
                Utils.setCookieString("client-rurl=$clientrurl; domain=${Paths.getWebUrlWithoutSubdomain()}; path=/auth; samesite=lax; HttpOnly;")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "interceptAuthCookie",
                e,
                "com.melvovan.mobile.basicservice.webview"
            )
        }
    }
}
