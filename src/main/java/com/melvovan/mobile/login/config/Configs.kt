/*
 * Reads the login feature flags from remote config and turns their JSON values into typed
 * settings. provideDefaults supplies fallback values for four of the five keys, leaving the
 * low-memory flag with none. getClearCookieInfo and needHideWebLogin parse their maps inside
 * runCatching, report any failure to New Relic as a NewLoginNonFatalException and then return
 * their default. getAuthLandingPageConfig casts without catching. needHideWebLogin resolves
 * CclPrefs from the Koin global context, so Koin must be started before it runs.
 */
package com.melvovan.mobile.login.config

import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.config.ConfigUtils.getBoolean
import com.melvovan.mobile.commons.config.ConfigUtils.getStrAnyMap
import com.melvovan.mobile.commons.config.Flag
import com.melvovan.mobile.commons.config.MelvoVanConfig
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.login.exception.NewLoginNonFatalException
import com.melvovan.mobile.postpay.preferences.CclPrefs

import kotlin.jvm.JvmStatic

import org.koin.core.context.GlobalContext

object Configs : MelvoVanConfig {
    private const val ANDROID_ENABLE_HIDE_WEB_LOGIN = "android_enable_hide_web_login"
    private const val ANDROID_ENABLE_NEW_LOGIN = "android_enable_new_login"
    private const val ANDROID_LOGOUT_LOG_METHODCHAIN = "android_logout_log_methodchain"
    private const val ANDROID_ENABLE_FIX_LOGIN_LOW_MEMORY = "android_enable_fix_login_low_memory"
    private const val ANDROID_AUTH_LANDING_PAGE_CONFIG = "android_auth_landing_page_config"

    override fun provideDefaults(): Set<Flag> {

        return setOf(
            Flag(ANDROID_ENABLE_NEW_LOGIN, """{"allEnabled": false,"enabledCountryList": []}"""),
            Flag(ANDROID_ENABLE_HIDE_WEB_LOGIN, """{"countries":[]}"""),
            Flag(ANDROID_LOGOUT_LOG_METHODCHAIN, true),
            Flag(
                ANDROID_AUTH_LANDING_PAGE_CONFIG,
                """
                {
                    "nativePage": {},
                    "webPage": {}
                }"""
            )
        )
    }

    // Falls back to clearing only the auth server cookie when the flag gives no cookie list.
    @JvmStatic
    fun getClearCookieInfo(): Pair<Boolean, MutableList<Triple<String, String, String>>> {
        // The default result has clearAllCookies false and a single cookie given as (name, domain,
        // path).
        val clearCookieInfo = Pair(
            first = false,
            second = mutableListOf(
                Triple(
                    ".AuthServer.Cookies",
                    Paths.getWebUrlWithoutSubdomain(),
                    "/auth"
                )
            )
        )
        // runCatching is inline, so the return after parsing leaves the whole method, while any
        // cast failure skips it and lands in onFailure.
        runCatching {
            getStrAnyMap<Any>(ANDROID_ENABLE_NEW_LOGIN)?.let { flag ->
                (flag["clearCookies"] as? Map<*, *>)?.let { clearCookies ->
                    val clearAllCookies = clearCookies["clearAllCookies"] as? Boolean ?: false
                    val cookieList = clearCookies["cookies"] as? List<*>
                    // Without a cookies list, the default is returned even when clearAllCookies is
                    // true, whereas an empty list returns no cookies at all.
                    cookieList?.let {
                        val cookies = mutableListOf<Triple<String, String, String>>()
                        cookieList.forEach { item ->
                            val cookie = item as Map<*, *>
                            ifAllNotNull(
                                cookie["cookieName"] as String?,
                                if ((cookie["domain"] as CharSequence?).isNullOrBlank()) {
                                    Paths.getWebUrlWithoutSubdomain()
                                } else {
                                    cookie["domain"] as String?
                                },
                                cookie["path"] as String?
                            ) { cookieName, domain, path ->
                                cookies.add(Triple(cookieName, domain, path))
                            }
                        }
                        return Pair(clearAllCookies, cookies)
                    }
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(
                NewLoginNonFatalException(it)
            )
        }
        return clearCookieInfo
    }

    fun needHideWebLogin(): Boolean {
        return runCatching {
            // A missing flag map means false, and a missing countries list behaves as empty, which
            // also gives false.
            val flag = getStrAnyMap<Any>(ANDROID_ENABLE_HIDE_WEB_LOGIN) ?: return false
            val hideWebCountries = flag["countries"] as? List<*> ?: emptyList<Any>()
            // True when any listed country equals the stored country code, while a non-string
            // entry throws and ends as false.
            hideWebCountries.any {
                (it as String) == GlobalContext.get().get<CclPrefs>().countryCode
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(
                NewLoginNonFatalException(it)
            )
        }.getOrDefault(false)
    }

    fun enableLogoutMethodChainLog(): Boolean {
        return getBoolean(ANDROID_LOGOUT_LOG_METHODCHAIN)
    }

    fun enableFixLoginLowMemory(): Boolean {
        return getBoolean(ANDROID_ENABLE_FIX_LOGIN_LOW_MEMORY)
    }

    @Suppress("UNCHECKED_CAST")
    fun getAuthLandingPageConfig(): Map<String, Map<String, List<String>?>?> {
        val defaultMap = mutableMapOf<String, Map<String, List<String>?>?>(
            "nativePage" to null,
            "webPage" to null
        )
        // A missing config gives both keys null, unlike the default JSON, whose values are empty
        // maps. The cast is unchecked, so wrong nested types only fail when they are read.
        return (getStrAnyMap<Any>(ANDROID_AUTH_LANDING_PAGE_CONFIG) ?: defaultMap) as Map<String, Map<String, List<String>?>?>
    }
}
