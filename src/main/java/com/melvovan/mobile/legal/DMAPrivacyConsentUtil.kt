/*
 * Keeps the privacy-consent state and pushes it to Firebase, Facebook, Adjust and a web cookie.
 * Two stored flags drive it: whether the user has acted on the consent dialog, held in plain
 * preferences, and whether consent is granted, held in secure preferences.
 * handlePrivacyConsentAuto either shows the dialog or, when it isn't needed, re-applies the
 * Firebase and Facebook settings for the current region and then calls back. The region is the
 * device locale's country checked against a fixed code set. Tracking counts as available outside
 * that set or when consent is granted. Each SDK update catches and logs its own failure.
 */
package com.melvovan.mobile.legal

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.facebook.FacebookSdk
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.secure.SecurePrefMgr
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import org.koin.core.context.GlobalContext
import timber.log.Timber

object DMAPrivacyConsentUtil {

  private const val PRIVACY_CONSENT_OPERATED = "dma_privacy_consent_operated"

  /**
   * While this is true, handlePrivacyConsentAuto never shows the dialog.
   */
  @JvmStatic
  fun isPrivacyConsentOperated(): Boolean =
    PreferenceManager.getInstance().getBooleanValue(PRIVACY_CONSENT_OPERATED)

  @JvmStatic
  fun setPrivacyConsentOperated(operated: Boolean = true) =
    PreferenceManager.getInstance().setBooleanValue(PRIVACY_CONSENT_OPERATED, operated)

  @JvmStatic
  fun isPrivacyConsentGranted(): Boolean {
    return SecurePrefMgr.getPrivacyConsentGranted() ?: true // nothing stored yet counts as granted
  }

  @JvmStatic
  fun setPrivacyConsentGranted(granted: Boolean = true) {
    // Only stores the value; SDKs and the cookie change only through the separate update and sync
    // methods.
    SecurePrefMgr.setPrivacyConsentGranted(granted)
  }

  @JvmStatic
  fun handlePrivacyConsentAuto(
    fragmentManager: FragmentManager,
    onConsentNoNeedToBeShown: () -> Unit,
    onConsentShown: (() -> Unit)? = null,
  ) {
    // The dialog is needed only in a GDPR country before the user has acted. For example,
    // operated=false in FR shows it, while operated=false in US only refreshes the SDK settings.
    if (isPrivacyConsentOperated() || !isGDPRCountry()) {
      // update current region changed consent
      // 1. firebase
      updateFirebaseWhenRegionChanged()
      // 2. facebook
      updateFacebookWhenRegionChanged()

      onConsentNoNeedToBeShown()
    } else {
      // Runs before show, so callers hear of the dialog before it is added.
      onConsentShown?.invoke()

      // show consent dialog
      DMAPrivacyConsentDialog().show(fragmentManager, "dma_privacy_consent")
    }
  }

  @JvmStatic
  fun logEvent(eventName: String, from: String? = null, url: String? = null) {
    AnalyticsUtil.getInstance().logNewRelicEvent(
      AnalyticsEvent.Builder()
        .asName(eventName)
        .withBundle(Bundle().apply {
          // Keys are added only for non-null arguments, so missing values leave no empty entries
          // in the bundle.
          from?.let { putString("from", it) }
          url?.let { putString("url", it) }
        })
        .build()
    )
  }

  /**
   * Same rule as isTrackingAvailable: outside GDPR countries the flag is true whatever consent is
   * stored.
   */
  @JvmStatic
  fun updateFirebaseWhenRegionChanged() {
    // 1. Set correct condition flag
    val isConsentGranted = !isGDPRCountry() || isPrivacyConsentGranted()

    // 2. Call sdk
    // firebase analytics consent updating
    updateFirebaseConsent(isConsentGranted)

    updateFirebaseAnalyticsCollection(isConsentGranted)
  }

  @JvmStatic
  fun updateFirebaseConsent(granted: Boolean) {
    runCatching {

      // Outside GDPR countries no consent status is set at all; inside, all four storage types
      // share one status.
      if (isGDPRCountry()) {
        val consentStatus = if (granted) {
          FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
          FirebaseAnalytics.ConsentStatus.DENIED
        }
        Firebase.analytics.setConsent {
          analyticsStorage = consentStatus
          adStorage = consentStatus
          adUserData = consentStatus
          adPersonalization = consentStatus
        }
        Timber.d("update firebase consent - " + granted)
      }
    }.onFailure {
      AnalyticsUtil.getInstance()
        .logException(DMAException("update firebase consent - " + granted, it))
    }
  }

  @JvmStatic
  fun updateFirebaseAnalyticsCollection(granted: Boolean) {
    runCatching {
      // Applied in every region, unlike updateFirebaseConsent.
      Firebase.analytics.setAnalyticsCollectionEnabled(granted)
      Timber.d("update firebase analytics collection enabled - " + granted)
    }.onFailure {
      AnalyticsUtil.getInstance()
        .logException(
          DMAException(
            "update firebase analytics collection enabled - " + granted,
            it
          )
        )
    }
  }

  @JvmStatic
  fun syncConsentCookie() {
    runCatching {
      // A granted consent expires any earlier "ih-att=1" cookie.
      if (!isPrivacyConsentGranted()) {
        // only writes 'ih-att=1' to the cookie when consent = false
        val preOperationCode = "ih-att=1; expires=Fri, 31 Dec 9999 23:59:59 GMT; " +
          "domain=${Paths.getWebUrlWithoutSubdomain()}; path=/"
        Utils.setCookieString(preOperationCode)
        Timber.d("Sync consent cookie, " + preOperationCode)
      } else {
        // An empty value with a past expiry makes the cookie store drop the cookie; domain and
        // path must match the ones written above for that to happen.
        val clearCode = "ih-att=; expires=Thu, 01 Jan 1970 00:00:00 GMT; " +
          "domain=${Paths.getWebUrlWithoutSubdomain()}; path=/"
        Utils.setCookieString(clearCode)
        Timber.d("Sync consent cookie, " + clearCode)
      }
    }.onFailure {
      AnalyticsUtil.getInstance().logException(DMAException("sync consent cookie", it))
    }
  }

  @JvmStatic
  fun updateAdjustConsent(context: Context, granted: Boolean) {
    runCatching {
      // 1. Set correct condition flag
      val isInGDPRCountry = isGDPRCountry(context)
      // For Google Ads
      val googleDMAState = if (isInGDPRCountry && granted.not()) "0" else "1"
      // For Google EEA
      val googleDMAEEA = if (isGDPRCountry(context)) "1" else "0"

      // 2. Call sdk
      // third-party sharing
      val adjustThirdPartySharing = AdjustThirdPartySharing(null)
      // Example: in a GDPR country with granted=false, eea is "1" and both ad options are "0";
      // outside the set, eea is "0" and both ad options are "1" whatever granted is.
      adjustThirdPartySharing.addGranularOption(
        "google_dma",
        "eea",
        googleDMAEEA
      )
      adjustThirdPartySharing.addGranularOption(
        "google_dma",
        "ad_personalization",
        googleDMAState
      )
      adjustThirdPartySharing.addGranularOption(
        "google_dma",
        "ad_user_data",
        googleDMAState
      )
      // All three granular options go out in a single call.
      Adjust.trackThirdPartySharing(adjustThirdPartySharing)
    }.onFailure {
      AnalyticsUtil.getInstance().logException(DMAException("update adjust consent - " + granted, it))    }
  }

  @JvmStatic
  fun updateFacebookConsent(granted: Boolean) {
    runCatching {

      // facebook
      if (isGDPRCountry()) {
        setFacebookConsent(granted)
        Timber.d("update facebook consent - " + granted)
      } else {
        // Outside GDPR countries the granted argument is ignored and collection is always enabled.
        setFacebookConsent(true)
        Timber.d("update facebook consent - true")
      }
    }.onFailure {
      AnalyticsUtil.getInstance().logException(DMAException("update facebook consent - " + granted, it))

    }
  }

  @JvmStatic
  fun updateFacebookWhenRegionChanged() {
    // Uses the same rule as the Firebase update, so both SDKs receive one value.
    val isTrackingAvailable = isTrackingAvailable()
    // facebook consent updating
    updateFacebookConsent(isTrackingAvailable)
  }

  @JvmStatic
  private fun setFacebookConsent(isConsentGranted: Boolean) {
    // Advertiser ID collection is the only Facebook setting this code toggles for consent.
    FacebookSdk.setAdvertiserIDCollectionEnabled(isConsentGranted)
  }

  @JvmStatic
  fun isGDPRCountry(context: Context): Boolean = try {
    // Matches the locale's country code exactly, case included; a null pair or country gives null,
    // which isn't in the set, so the result is false.
    val isCountryGDPR = setOf(
      // European countries:
      "BE", "BG", "CY", "DK", "DE", "EE", "FI", "FR", "GR", "HU", "IE", "IT", "HR", "LV", "LI",
      "LT", "LU", "MT", "NL", "NO", "AT", "PL", "PT", "RO", "SI", "SK", "ES", "CZ", "IS", "SE",
      "GB",
      // French Overseas Territories:
      "GF", "GP", "MQ", "YT", "RE", "MF",
      // Special Cases:
      "IC", "CH"
    ).let { set ->
      LocaleUtil.getSystemLanguageAndCountry(context)?.second in set
    }
    isCountryGDPR
  } catch (ex: Throwable) {
    AnalyticsUtil.getInstance().logException(DMAException("check GDPR country - ", ex))
    // Any failure counts as outside the set, so the dialog is skipped and tracking is treated as
    // available.
    false
  }

  /**
   * Resolves the Application from Koin's root scope, so Koin must be started before any
   * no-argument check.
   */
  @JvmStatic
  fun isGDPRCountry(): Boolean =
    // 'Application' implements and is of type Context.
    isGDPRCountry(GlobalContext.get().scopeRegistry.rootScope.get<Application>())

  /**
   * Example: with consent stored as false, this gives false in DE but true in US.
   */
  @JvmStatic
  fun isTrackingAvailable() = !isGDPRCountry() || isPrivacyConsentGranted()
}
