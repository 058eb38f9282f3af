/*
 * Starts the Adjust SDK and routes what it reports. start() builds the config, registers one
 * listener per callback, passes on privacy consent and then initialises the SDK, recording the
 * start time. Every callback turns its payload into a named analytics event through
 * adjustEventTracking. The deferred-deep-link callback also records affiliate click ids through
 * handleCjAndAWin and handleClickId. It then either opens the link at once or parks it in
 * adjustDeferURL and adjustDDL, which provideDeeplink hands to later observers. Each method
 * catches its own exceptions and reports them to HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.utils.adjust

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.HomeDeepLinkHandlerActivity
import com.melvovan.app.deeplinks.NewDeepLinkHandlerActivity
import com.melvovan.app.deeplinks.handler.AdjustHandler
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ProductService
import kotlin.jvm.JvmStatic
import org.koin.core.context.GlobalContext
import timber.log.Timber

object AdjustLauncher {

    private const val ADJUST_EVENT_RECEIVED_DEFERRED_DEEPLINK = "adjust_event_received_deferred_deeplink"
    private const val ADJUST_EVENT_ATTRIBUTION_CHANGED = "adjust_event_attribution_changed"
    private const val ADJUST_EVENT_TRACKING_SUCCEEDED = "adjust_event_tracking_succeeded"
    private const val ADJUST_EVENT_TRACKING_FAILED = "adjust_event_tracking_failed"
    private const val ADJUST_SESSION_TRACKING_SUCCEEDED = "adjust_session_tracking_succeeded"
    private const val ADJUST_SESSION_TRACKING_FAILED = "adjust_session_tracking_failed"
    /**
     * Holds the deferred link when it could not be opened straight away; in this object only the
     * deferred-deep-link callback writes it.
     */
    var adjustDeferURL: Uri? = null
        get() = try { field } catch (e: Exception) { HandleExceptionUtils.handleException("getAdjustDeferURL", e, "Commons"); null }
        set(value) { try { field = value } catch (e: Exception) { HandleExceptionUtils.handleException("setAdjustDeferURL", e, "Commons") } }

    /**
     * Holds the same parked link as a string for observers; callers get it read-only through
     * provideDeeplink.
     */
    private val adjustDDL = MutableLiveData<String?>()
    /**
     * Holds wall-clock milliseconds set right after initSdk returns; it stays 0 until start()
     * reaches that point.
     */
    private var startTimestamp: Long = 0L


    @JvmStatic
    fun start() {
        try {
            Timber.d("Adjust start init")
            // This is the Application from the Koin container rather than an Activity, so any
            // activity started with it needs FLAG_ACTIVITY_NEW_TASK.
            val context: Application = GlobalContext.get().get()
            val adjustConfig = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production")
            adjustConfig.setLogLevel(LogLevel.WARN)
            adjustConfig.setOnDeferredDeeplinkResponseListener {
                try {
                    runCatching {
                        Timber.d("Adjust received deferred deeplink $it")
                        // A null link makes it!! throw inside runCatching, so the listener returns
                        // false and nothing below runs; click ids are recorded before any routing.
                        handleCjAndAWin(it!!)
                        val bundle = Bundle()
                        bundle.putString("deeplink", it.toString())
                        // Time elapsed since the SDK was initialised
                        bundle.putLong("costTime", System.currentTimeMillis() - startTimestamp)
                        adjustEventTracking(ADJUST_EVENT_RECEIVED_DEFERRED_DEEPLINK, bundle)
                        var nextDeeplinkUrl = it.host?.takeIf { h -> h.isNotNullOrBlank() }
                            ?.let { h -> h + (it.encodedPath ?: "") + (it.encodedQuery?.let { q -> "?$q" } ?: "") }
                        if (nextDeeplinkUrl != null) {
                            // Affiliate links of this kind are not followed: they land on the
                            // fixed home URL, because their awc id was already taken by
                            // handleCjAndAWin.
                            if (HomeDeepLinkHandlerActivity.isAwinLink(it)) {
                                nextDeeplinkUrl = "https://www.shop.example/home"
                            } else if (!nextDeeplinkUrl.startsWith("http://") && !nextDeeplinkUrl.startsWith("https://")) {
                                nextDeeplinkUrl = "https://$nextDeeplinkUrl"
                            }
                            val shoppingActivityCreated = GlobalContext.get().get<ProductService>().isShoppingActivityCreated()
                            // The link opens right away only when the shopping activity exists and
                            // onboarding is not explicitly unfinished, so a null flag counts as
                            // finished; otherwise the link waits for a later consumer.
                            if (shoppingActivityCreated && PreferenceManager.getInstance().isSimpleOnboardingFinished != false) {
                                val intent = Intent(context, NewDeepLinkHandlerActivity::class.java)
                                intent.data = Uri.parse(nextDeeplinkUrl)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("isFromDeffer", true)
                                context.startActivity(intent)
                            } else {
                                adjustDeferURL = Uri.parse(nextDeeplinkUrl)
                                // postValue, unlike setValue, may be called off the main thread,
                                // so delivery does not depend on which thread the SDK uses for
                                // this callback.
                                adjustDDL.postValue(nextDeeplinkUrl)
                                adjustDeferURL?.let { url -> AdjustHandler.isMWBannerUrl(url) }
                            }
                            // Returning false tells the Adjust SDK not to open the link itself;
                            // every path here returns false because the routing is done above.
                            return@runCatching false
                        }
                        false
                    }.getOrDefault(false)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("start\$lambda\$0", e, "Commons")
                    false
                }
            }
            adjustConfig.setOnAttributionChangedListener {
                try {
                    Timber.d("Adjust attribution callback called! Attribution: $it")
                    val bundle = Bundle()
                    bundle.putString("attribution", it.toString())
                    adjustEventTracking(ADJUST_EVENT_ATTRIBUTION_CHANGED, bundle)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("start\$lambda\$1", e, "Commons")
                }
            }
            adjustConfig.setOnEventTrackingSucceededListener {
                try {
                    Timber.d("Adjust Event success callback called! success data: $it")
                    val bundle = Bundle()
                    bundle.putString("responseData", it.toString())
                    adjustEventTracking(ADJUST_EVENT_TRACKING_SUCCEEDED, bundle)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("start\$lambda\$2", e, "Commons")
                }
            }
            adjustConfig.setOnEventTrackingFailedListener {
                try {
                    Timber.d("Adjust Event failure callback called! failure data: $it")
                    val bundle = Bundle()
                    bundle.putString("responseData", it.toString())
                    adjustEventTracking(ADJUST_EVENT_TRACKING_FAILED, bundle)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("start\$lambda\$3", e, "Commons")
                }
            }
            adjustConfig.setOnSessionTrackingSucceededListener {
                try {
                    Timber.d("Adjust Session success callback called! Session success data: $it")
                    val bundle = Bundle()
                    bundle.putString("responseData", it.toString())
                    adjustEventTracking(ADJUST_SESSION_TRACKING_SUCCEEDED, bundle)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("start\$lambda\$4", e, "Commons")
                }
            }
            adjustConfig.setOnSessionTrackingFailedListener {
                try {
                    Timber.d("Adjust Session failure callback called! Session failure data: $it")
                    val bundle = Bundle()
                    bundle.putString("responseData", it.toString())
                    adjustEventTracking(ADJUST_SESSION_TRACKING_FAILED, bundle)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("start\$lambda\$5", e, "Commons")
                }
            }
            // Consent is passed on before initSdk, so the SDK starts only after it has received
            // the current consent state.
            DMAPrivacyConsentUtil.updateAdjustConsent(context, DMAPrivacyConsentUtil.isPrivacyConsentGranted())
            Adjust.initSdk(adjustConfig)
            startTimestamp = System.currentTimeMillis()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("start", e, "Commons")
        }
    }

    /**
     * For affiliate links the whole URI is percent-decoded and parsed again, so an awc id nested
     * inside an encoded value becomes visible, e.g. ?p=a%26awc%3D42 decodes to ?p=a&awc=42 and
     * yields awc 42. Other links are read for adj_cj_click_id without decoding. A missing
     * parameter records nothing.
     */
    private fun handleCjAndAWin(deepLinkUri: Uri) {
        try {
            if (HomeDeepLinkHandlerActivity.isAwinLink(deepLinkUri)) {
                val uri = Uri.decode(deepLinkUri.toString())
                val awc = Uri.parse(uri).getQueryParameter("awc")
                if (awc != null) {
                    handleClickId(awc, "Awin")
                }
            } else {
                val cjClickId = deepLinkUri.getQueryParameter("adj_cj_click_id")
                if (cjClickId != null) {
                    handleClickId(cjClickId, "CJ")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleCjAndAWin", e, "Commons")
        }
    }

    private fun handleClickId(clickRef: String, platform: String) {
        try {
            Timber.i("handleClickId: $clickRef, platform: $platform")
            // Empty ids are dropped. When the unified flag is on, the id goes to the checkout
            // service as an affiliate code with no rCode, tagged with the platform label.
            if (!StringUtil.isNullOrEmpty(clickRef)) {
                if (isAndroidUnifiedHandleRcodeAffiliatedEnable()) {
                    GlobalContext.get().get<CheckoutService>().handleUseRCodeOrAffiliateCode(
                        rCode = null, affiliateCode = clickRef, affiliatePlatform = platform
                    )
                } else {
                    // Otherwise keep the click id as a Partnerize conversion id
                    PreferenceManager.getInstance().setPartnerizeConversionID(clickRef)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleClickId", e, "Commons")
        }
    }

    /**
     * Every SDK callback funnels here. The event name is the constant passed in, and the bundle
     * carries the callback payload as a string, plus costTime for deferred links.
     */
    private fun adjustEventTracking(event: String, bundle: Bundle) {
        try {
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(AnalyticsEvent.Builder().asName(event).withBundle(bundle).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("adjustEventTracking", e, "Commons")
        }
    }

    /**
     * Returns adjustDDL typed as LiveData so callers can observe but not post. LiveData keeps its
     * latest value, so a link posted before anyone subscribes is still delivered when observation
     * starts.
     */
    fun provideDeeplink(): LiveData<String?>? {
        return try {
            adjustDDL
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideDeeplink", e, "Commons")
            null
        }
    }
}
