/*
 * Builds the app's user-agent token and appends it to a WebView's existing user agent.
 * setWebViewUserAgent reads the WebView's current string, passes it to logUserAgent, then to
 * getWebViewUserAgent, which calls getUserAgent and joins the two with a space. Each method
 * catches its own failures, so a failure yields null or leaves the WebView unchanged instead of
 * throwing.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil

object UAUtil {
    /**
     * The result is nullable, and any exception gives null. With version name "5.2", version
     * "120", release "13" and device "Brand Model", it is "melvoVanMobile/5.2.120 (Android 13;
     * Brand Model; GLOBAL)".
     */
    fun getUserAgent(context: Context) = with(context) {
        try {
            val appVersionNumber =
                NetworkUtil.getAppVersionName(this) + "." + NetworkUtil.getAppVersion(this)
            val osVersion = Build.VERSION.RELEASE
            val device = Build.BRAND + " " + Build.MODEL
            "melvoVanMobile/$appVersionNumber (Android $osVersion; $device; GLOBAL)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUserAgent", e, "Commons")
            null
        }
    }

    /**
     * 在获取原本 WebView UserAgent 的基础上，使用空格分隔拼接上 App 的标识
     */
    fun getWebViewUserAgent(context: Context, previousWebViewUA: String?) = with(context) {
        try {
            val appUserAgent = getUserAgent(this)
            // With no previous string, the app token is returned alone. Otherwise the app token
            // follows the WebView string after one space.
            if (previousWebViewUA == null) {
                appUserAgent
            } else {
                "$previousWebViewUA $appUserAgent"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebViewUserAgent", e, "Commons")
            null
        }
    }

    fun setWebViewUserAgent(context: Context, webView: WebView?) {
        try {
            // A null webView does nothing. Each call appends to the string the WebView currently
            // holds, so a second call on the same WebView adds the app token again.
            webView?.run {
                val previousWebViewUA = settings.userAgentString
                logUserAgent(previousWebViewUA)
                val newWebViewUA = getWebViewUserAgent(context, previousWebViewUA)
                settings.userAgentString = newWebViewUA
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setWebViewUserAgent", e, "Commons")
        }
    }

    /**
     * Finds where each of the four markers first occurs, drops those not found, and orders the
     * rest by position. It then cuts the string into slices that each run to the next marker's
     * start, with the last running to the end. For positions Mozilla 0, AppleWebKit 40, Chrome 70
     * and Safari 95, the slices are [0,40), [40,70), [70,95) and [95,end). A Throwable here goes
     * to AnalyticsUtil and never reaches setWebViewUserAgent.
     */
    private fun logUserAgent(userAgent: String?) {
        try {
            if (userAgent.isNullOrBlank()) return
            val appleWebKitPosition = "AppleWebKit"
            val safariPosition = "Safari"
            val chromePosition = "Chrome"
            val mozillaPosition = "Mozilla"
            var muAgent = mutableMapOf(
                appleWebKitPosition to -1,
                safariPosition to -1,
                chromePosition to -1,
                mozillaPosition to -1
            )
            muAgent.forEach {
                val idx = userAgent.indexOf(it.key)
                muAgent[it.key] = idx
            }
            muAgent =
                muAgent.filterValues { it != -1 }.entries.sortedBy { it.value }.associate { it.key to it.value }
                    .toMutableMap()
            val mergedMuAgents = mutableMapOf<String, String>()
            muAgent.entries.forEachIndexed { index, entry ->
                if (index == muAgent.size - 1) {
                    mergedMuAgents[entry.key] =
                        userAgent.substring(entry.value)
                } else {
                    val nextKey = muAgent.keys.elementAt(index + 1).trim()
                    mergedMuAgents[entry.key] =
                        userAgent.substring(entry.value, muAgent[nextKey]!!).trim()
                }

            }
        } catch (ex: Throwable) {
            try {
                AnalyticsUtil.getInstance().logNewRelicException(ex)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("logUserAgent", e, "Commons")
            }
        }
    }
}
