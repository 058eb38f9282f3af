/*
 * Helpers for the personalized onboarding flow. They decide whether to show onboarding, spot
 * guest-checkout links (direct or wrapped in an Adjust link), map a device language to a supported
 * language code, log onboarding analytics, measure engagement time, and show the welcome promo
 * dialog and coupon. Every function catches its own exceptions, reports them through
 * HandleExceptionUtils under "Product", and returns a fallback value or does nothing. Engagement
 * tracking takes two functions that share preference keys: recordOnboardingEngagement stores
 * elapsed seconds when the app goes to the background, and uploadEngagementEvent logs that stored
 * value once and then sets a recorded flag.
 */
package com.melvovan.mobile.product.newonboarding

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.lifecycle.ForegroundBackgroundListener
import com.melvovan.app.lifecycle.IForegroundBackgroundListener
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.adjust.AdjustLauncher
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isPersonalizedOnBoardingEnabled
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.cart.helper.ApplyCouponHelper
import com.melvovan.mobile.product.R
import org.koin.core.context.GlobalContext
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

private const val HONGKONG_LANGUAGE_CODE = "zh-HK"
private const val PARAM_QUERY_NAME_FROM = "from"
private const val PARAM_QUERY_VALUE_CHECKOUT = "guestcheckout"

// whether the personalized onboarding should be shown to a new user
fun enableOnboarding(): Boolean {
    try {
        val isNewUser = PreferenceManager.getInstance().isNewUser
        // A null stored "countryCode" means no country has been chosen yet.
        val isCountrySelectionNeeded =
            PreferenceManager.getInstance().getStringValue("countryCode") == null
        // When the personalized flag is off, the first branch returns false. Otherwise the flag
        // (true) is returned. So for a new user the result follows
        // isPersonalizedOnBoardingEnabled(), and non-new users always get false.
        return if (isNewUser) {
            if (!isPersonalizedOnBoardingEnabled() && !isCountrySelectionNeeded) {
                false
            } else {
                isPersonalizedOnBoardingEnabled()
            }
        } else {
            false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("enableOnboarding", e, "Product")
        return false
    }
}


fun fromGuestCheckout(url: String): Boolean {
    try {
        return if (url.isBlank()) false else {
            // The parameter match ignores case, so "?from=GuestCheckout" gives true. If "from" is
            // missing, the null falls through to false.
            Uri.parse(url).getQueryParameter(PARAM_QUERY_NAME_FROM)
                ?.equalsIgnoreCase(PARAM_QUERY_VALUE_CHECKOUT) ?: false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("fromGuestCheckout", e, "Product")
        return false
    }
}

fun fromAdjustGuestCheckout(url: String): Boolean {
    try {
        if (url.isBlank()) {
            return false
        }

        // runCatching turns parse failures and a missing host into false. Only errors outside this
        // block reach the outer catch.
        return runCatching {
            Uri.parse(url).host?.let {
                val d = Uri.decode(it).let { hostWithoutScheme ->
                    if (hostWithoutScheme.startsWith("http://") ||
                        hostWithoutScheme.startsWith("https://")
                    ) {
                        hostWithoutScheme
                    } else {
                        "https://$hostWithoutScheme"
                    }
                }

                Uri.parse(d)
                    .getQueryParameter(PARAM_QUERY_NAME_FROM)
                    ?.equalsIgnoreCase(PARAM_QUERY_VALUE_CHECKOUT) ?: false
            } ?: false
        }.getOrNull() ?: false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("fromAdjustGuestCheckout", e, "Product")
        return false
    }
}

// get deferred deeplink from Adjust
fun tryGetDeferredDeeplink(): String? {
    try {
        // Returns null when AdjustLauncher holds no deferred URL.
        return AdjustLauncher.adjustDeferURL?.toString()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("tryGetDeferredDeeplink", e, "Product")
        return null
    }
}

/**
 * Writes the result into CclPrefs.languageCode instead of returning it. Blank input, or no
 * matching supported code, stores "en-US".
 */
fun findMatchingLanguage(language: String?) {
    try {
        if (language.isNullOrBlank()) {
            GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>(CclPrefs::class)
                .languageCode = "en-US"
        } else {
            // Takes the base language before the first hyphen, e.g. "fr-CA" gives "fr". split
            // always yields at least one element, so the elvis fallback is not reached.
            val equalsCondition = language.split("-").firstOrNull() ?: language
            val languageCodesArray =
                GlobalContext.get().scopeRegistry.rootScope.get<Application>(Application::class)
                    .resources.getStringArray(R.array.language_codes)
            // Each supported code is split into parts. toSet keeps array order, so find returns
            // the first entry whose base matches, e.g. the first "fr-…" entry for "fr-CA".
            val currentlyGivenLanguageCodeList = languageCodesArray.map { it.split("-") }.toSet()
            val equalCurrentLanguageWithGivenList = currentlyGivenLanguageCodeList.find {
                // Chinese needs script and region to choose an entry. The three Hong Kong forms
                // map to "zh-HK". "zh-TW", "zh-MO" or any tag containing "Hant" maps to "zh-TW".
                // Anything else, such as "zh" or "zh-Hans-CN", maps to "zh-CN". Each result
                // applies only if that entry is in the array; otherwise find yields null and
                // "en-US" is stored.
                if (equalsCondition == "zh") {
                    val traditionalChineseLanguageCodeCombos = setOf("zh-TW", "zh-MO")
                    when {
                        // Checked before the "Hant" case, so "zh-Hant-HK" goes to "zh-HK", not
                        // "zh-TW".
                        language == HONGKONG_LANGUAGE_CODE || language == "zh-Hant-HK" || language == "zh-Hans-HK" -> {
                            it.joinToString("-") == HONGKONG_LANGUAGE_CODE
                        }

                        traditionalChineseLanguageCodeCombos.contains(language) || language.contains(
                            "Hant"
                        ) -> {
                            it.joinToString("-") == "zh-TW"
                        }

                        else -> {
                            // simplified chinese and default
                            it.joinToString("-") == "zh-CN"
                        }
                    }
                } else {
                    it[0] == equalsCondition
                }
            }
            GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>(CclPrefs::class)
                .languageCode = equalCurrentLanguageWithGivenList?.joinToString("-") ?: "en-US"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findMatchingLanguage", e, "Product")
    }
}

/**
 * A null page name logs nothing.
 */
fun logOnboardingImpressionEvent(pageName: String?) {
    try {
        if (pageName != null) {
            logSimpleOnboardingEvent(
                AnalyticsEvent.EventType.ONBOARDING_IMPRESSION_PAGE,
                Bundle().apply { putString("page", pageName) }
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logOnboardingImpressionEvent", e, "Product")
    }
}

/**
 * A null event is skipped. The bundle is optional and is passed to the builder as given.
 */
fun logSimpleOnboardingEvent(event: AnalyticsEvent.EventType?, bundle: Bundle? = null) {
    try {
        if (event != null) {
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(event)
                        .withBundle(bundle)
                        .build()
                )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logSimpleOnboardingEvent", e, "Product")
    }
}

fun recordOnboardingEngagement() {
    try {
        // Captured once when the observer is registered, and held by its closure. elapsedRealtime
        // keeps counting through device sleep and ignores wall-clock changes.
        val onboardingEngagementStart = SystemClock.elapsedRealtime()
        GlobalContext.get().scopeRegistry.rootScope
            .get<ForegroundBackgroundListener>(ForegroundBackgroundListener::class).addObserver(
                object : IForegroundBackgroundListener {
                    // Each return to the foreground tries to upload the stored duration. After the
                    // first successful upload the recorded flag makes later calls do nothing.
                    override fun onAppToForeground() = try {
                        uploadEngagementEvent()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onAppToForeground", e, "Product")
                    }

                    override fun onAppToBackground() {
                        try {
                            runCatching {
                                // Until the recorded flag is set, each move to the background
                                // overwrites the stored value with the total time since
                                // registration. For example, registering at 10 000 ms and
                                // backgrounding at 75 500 ms stores 65 seconds, because integer
                                // division drops the remainder.
                                if (!PreferenceManager.getInstance()
                                        .getBooleanValue(
                                            "property_onboarding_engagement_recorded",
                                            false
                                        )
                                ) {
                                    PreferenceManager.getInstance()
                                        .setLongValue(
                                            "property_onboarding_engagement",
                                            (SystemClock.elapsedRealtime() - onboardingEngagementStart) / 1000
                                        )
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onAppToBackground", e, "Product")
                        }
                    }
                }
            )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("recordOnboardingEngagement", e, "Product")
    }
}

fun uploadEngagementEvent() {
    try {
        runCatching {
            // The default of -1 means no duration has been stored yet, and the event is skipped.
            val onboardingEngagementInSeconds = PreferenceManager.getInstance().getLongValue(
                "property_onboarding_engagement", -1
            )
            if (!PreferenceManager.getInstance().getBooleanValue(
                    "property_onboarding_engagement_recorded",
                    false
                ) &&
                onboardingEngagementInSeconds != -1L
            ) {
                logSimpleOnboardingEvent(
                    AnalyticsEvent.EventType.ONBOARDING_ENGAGEMENT,
                    Bundle().apply {
                        // The same whole-second value is sent both as a double "duration" and as a
                        // float "value".
                        putDouble("duration", onboardingEngagementInSeconds.toDouble())
                        putFloat("value", onboardingEngagementInSeconds.toFloat())
                    }
                )
                // Set after logging. This makes the upload happen at most once and stops
                // onAppToBackground from overwriting the duration.
                PreferenceManager.getInstance()
                    .setBooleanValue(
                        "property_onboarding_engagement_recorded",
                        true
                    )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("uploadEngagementEvent", e, "Product")
    }
}

/**
 * Returns the epoch milliseconds of the next local midnight in the system zone. A failure inside
 * runCatching gives -1, while an exception reaching the outer catch gives 0. If midnight falls in
 * a daylight-saving gap, atZone moves it later by the length of the gap.
 */
fun getNextDayStartTimestamp(): Long {
    try {
        return runCatching {
            LocalDateTime.of(LocalDate.now(ZoneId.systemDefault()).plusDays(1), LocalTime.MIDNIGHT)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        }.getOrDefault(-1L)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getNextDayStartTimestamp", e, "Product")
        return 0L
    }
}

fun displayWelcomePopup(
    activity: FragmentActivity?,
    confirmAction: (() -> Unit)?,
    closeAction: (() -> Unit)?
) {
    try {
        // show() commits a fragment transaction, which throws once the manager's state is saved.
        // These checks skip the dialog for a missing, finishing or destroyed activity, or one that
        // has saved its state.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            !activity.supportFragmentManager.isStateSaved
        ) {
            // Both callbacks are attached before show and may be null.
            OnboardingNewCustomerPromoDialog().apply {
                closeAction(closeAction)
                confirmAction(confirmAction)
            }.show(activity.supportFragmentManager, "OnboardingNewCustomerPromoDialog")
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("displayWelcomePopup", e, "Product")
    }
}

fun applyPromoCode(activity: FragmentActivity) {
    try {
        // A one-shot flag. The coupon is applied only while it is set, and it is cleared once
        // startApplyCouponCode returns, so later calls do nothing until it is set again.
        if (PreferenceManager.getInstance()
                .getBooleanValue(
                    "property_discovery_onboarding_apply_promo",
                    false
                )
        ) {
            ApplyCouponHelper.startApplyCouponCode(
                activity,
                OnboardingCouponCode.getCouponCode()
            ) {
                try {
                    val toastMessagePromoTipsView = ToastMessagePromoTipsView(activity)
                    toastMessagePromoTipsView.setMessage(OnboardingCouponCode.getCouponApplyHintString())
                    toastMessagePromoTipsView.show(activity)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("applyPromoCode\$lambda\$0", e, "Product")
                }
            }
            PreferenceManager.getInstance()
                .setBooleanValue(
                    "property_discovery_onboarding_apply_promo",
                    false
                )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("applyPromoCode", e, "Product")
    }
}
