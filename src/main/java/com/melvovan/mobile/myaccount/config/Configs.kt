/*
 * Exposes MyAccount feature switches read from two sources. The first is ConfigUtils lookups keyed
 * by the flag-name constants. The second is an IConfigSource resolved from Koin on first use and
 * queried with an extra "isEnabled" argument. provideDefaults gives fallback values for seven of
 * the ten flag names; the two IConfigSource flags and the trends block list have no entry there.
 * Each accessor catches any Exception, passes it to HandleExceptionUtils with its own name and
 * "MyAccount", and returns false or null rather than rethrowing. enableNeedHelpOnOrderDetail
 * differs in that it checks the country code in CclPrefs instead of a flag.
 */
package com.melvovan.mobile.myaccount.config

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.config.ConfigUtils
import com.melvovan.mobile.commons.config.ConfigUtils.getBoolean
import com.melvovan.mobile.commons.config.ConfigUtils.getStrBoolMap
import com.melvovan.mobile.commons.config.Flag
import com.melvovan.mobile.commons.config.MelvoVanConfig
import com.melvovan.mobile.commons.utils.optimizely.IConfigSource
import com.melvovan.mobile.postpay.preferences.CclPrefs
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * It implements KoinComponent so getKoin() is available for the IConfigSource lookup.
 */
internal object Configs : MelvoVanConfig, KoinComponent {
    /**
     * These flag names are the lookup keys for both ConfigUtils and IConfigSource, so changing a
     * string changes which stored value is read.
     */
    private const val ANDROID_ONBOARDING_GUEST_CHECKOUT = "android_onboarding_guest_checkout"
    private const val ANDROID_ENABLE_AUTO_IN_APP_UPDATE = "android_enable_auto_in_app_update"
    private const val ANDROID_ENABLE_OTP_PASSWORDLESS_WEBVIEW = "android_enable_otp_passwordless_webview"
    private const val ANDROID_ENABLE_WEB_LOADING_ASSET = "android_enable_web_loading_asset"
    private const val ANDROID_SHOW_VITACOST = "android_show_vitacost"
    private const val ANDROID_ENABLE_WEB_MY_REWARDS = "android_enable_web_my_rewards"
    private const val ANDROID_POSTPAY_OPTIN_EXPANSION_ENABLE = "android_postpay_optin_expansion_enable"
    private const val ANDROID_REWARD_UPDATE_REMINDER = "android_reward_update_reminder"
    private const val ANDROID_TRENDS_REPORT_BLOCK_LIST = "android_trends_report_block_list"
    private const val ANDROID_ENABLE_ORDER_TRACKING_REVAMP = "android_enable_order_tracking_revamp"

    // Resolved lazily from the Koin root scope on first use
    private val optimizelyConfigDelegate: IConfigSource? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // This runs once under the lazy lock. A failure is handled and null is stored as the
        // result, so later reads return null without retrying the Koin lookup.
        try {
            getKoin().get<IConfigSource>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
            null
        }
    }


    override fun provideDefaults(): Set<Flag> {
        try {
            // Only guest checkout and web my rewards default to true; the other five default to
            // false. If building the set throws, an empty set is returned.
            return setOf(
                Flag(ANDROID_ONBOARDING_GUEST_CHECKOUT, true),
                Flag(ANDROID_ENABLE_AUTO_IN_APP_UPDATE, false),
                Flag(ANDROID_ENABLE_WEB_LOADING_ASSET, false),
                Flag(ANDROID_ENABLE_WEB_MY_REWARDS, true),
                Flag(ANDROID_SHOW_VITACOST, false),
                Flag(ANDROID_REWARD_UPDATE_REMINDER, false),
                Flag(ANDROID_ENABLE_ORDER_TRACKING_REVAMP, false)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideDefaults", e, "MyAccount")
            return emptySet()
        }
    }

    val enableNeedHelpOnOrderDetail: Boolean
        get() {
            return try {
                // True only for an exact, case-sensitive "AU". CclPrefs is fetched from
                // GlobalContext on every read, not cached, so a failing lookup gives false each
                // time.
                GlobalContext.get().get<CclPrefs>().countryCode == "AU"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEnableNeedHelpOnOrderDetail", e, "MyAccount")
                false
            }
        }

    fun enableAndroidOnboardingGuestCheckout(): Boolean {
        try {
            // Reads through ConfigUtils.getBoolean, like the other single-argument flag reads; any
            // exception gives false.
            return getBoolean(ANDROID_ONBOARDING_GUEST_CHECKOUT)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableAndroidOnboardingGuestCheckout", e, "MyAccount")
            return false
        }
    }

    fun enableAndroidRewardUpdateReminder(): Boolean {
        try {
            return getBoolean(ANDROID_REWARD_UPDATE_REMINDER)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableAndroidRewardUpdateReminder", e, "MyAccount")
            return false
        }
    }

    /**
     * Country code to true for the countries where the rewards trends report is hidden; null when
     * the flag is absent.
     */
    val androidTrendsReportBlockList: Map<String, Boolean>?
        get() {
            return try {
                // A throw from getStrBoolMap also gives null, so null does not separate an absent
                // flag from a failed read.
                getStrBoolMap(ANDROID_TRENDS_REPORT_BLOCK_LIST)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAndroidTrendsReportBlockList", e, "MyAccount")
                null
            }
        }

    fun enableAutoInAppUpdate(): Boolean {
        try {
            return getBoolean(ANDROID_ENABLE_AUTO_IN_APP_UPDATE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableAutoInAppUpdate", e, "MyAccount")
            return false
        }
    }

    fun enableWebLoadingAsset(): Boolean {
        try {
            return getBoolean(ANDROID_ENABLE_WEB_LOADING_ASSET)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableWebLoadingAsset", e, "MyAccount")
            return false
        }
    }

    fun enableOTPPasswordlessWebview(): Boolean {
        try {
            // If the Koin lookup failed, the !! on a null IConfigSource throws
            // NullPointerException, which the catch turns into false.
            return optimizelyConfig!!.getBoolean(ANDROID_ENABLE_OTP_PASSWORDLESS_WEBVIEW, "isEnabled")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableOTPPasswordlessWebview", e, "MyAccount")
            return false
        }
    }

    fun enableShowVitacost(): Boolean {
        try {
            return getBoolean(ANDROID_SHOW_VITACOST)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableShowVitacost", e, "MyAccount")
            return false
        }
    }

    fun enableOptinExpansion(): Boolean {
        try {
            // Uses the same IConfigSource path as enableOTPPasswordlessWebview; this flag has no
            // entry in provideDefaults.
            return optimizelyConfig!!.getBoolean(ANDROID_POSTPAY_OPTIN_EXPANSION_ENABLE, "isEnabled")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableOptinExpansion", e, "MyAccount")
            return false
        }
    }

    fun enableOrderTrackingRevamp(): Boolean {
        try {
            // This flag has a default of false in provideDefaults.
            return getBoolean(ANDROID_ENABLE_ORDER_TRACKING_REVAMP)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableOrderTrackingRevamp", e, "MyAccount")
            return false
        }
    }

    private val optimizelyConfig: IConfigSource?
        get() {
            try {
                // The first access triggers the lazy Koin lookup; later reads return the cached
                // result, which may be null.
                return optimizelyConfigDelegate
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOptimizelyConfig", e, "MyAccount")
                return null
            }
        }

}
