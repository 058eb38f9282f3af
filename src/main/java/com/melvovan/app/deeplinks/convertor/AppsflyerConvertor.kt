/*
 * Resolves links on the two onelink hosts into in-app deep links by handing them to the AppsFlyer
 * SDK and waiting for its deep-link listener. matchLink decides which URLs this convertor claims.
 * convert starts the resolution, and the listener it registers later records any CJ affiliate
 * code, drops fbconnect and lineauth results, and passes a deeplinkUrl or the default site URL to
 * the callback. Timing and outcome of each resolution are logged as analytics events, and each
 * method catches its own exceptions and passes them to HandleExceptionUtils.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.app.deeplinks.utils.trackDeeplink
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableCj
import com.melvovan.mobile.commons.utils.legacy.isPersonalizedOnBoardingEnabled
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.context.GlobalContext
import timber.log.Timber

class AppsflyerConvertor : DeeplinkConvertor {

    /**
     * The main onelink host is always claimed, while the CJ host is claimed only while enableCj()
     * is on. Any other host returns false.
     */
    override fun matchLink(externalUrl: Uri): Boolean {
        try {
            if (externalUrl.host != "store.onelink.example") {
                return (enableCj() && externalUrl.host == CJ_HOST)
            }
            return true
        } catch (e: Exception) {
            // A failed host check counts as "not mine", so the router can try another convertor.
            HandleExceptionUtils.handleException("matchLink", e, "com.melvovan.app.deeplinks.convertor")
            return false
        }
    }


    /**
     * Returns before any result exists, because the callback runs later from the AppsFlyer
     * listener. Only the synchronous failure path below calls it straight away, with null.
     */
    override fun convert(externalUrl: Uri, activity: Activity, callback: (Uri?) -> Unit) {
        try {
            runCatching {
                trackDeeplinkConvert()

                // The start time is taken before the SDK call, so costTime covers the full round
                // trip until the listener answers.
                val startTime = System.currentTimeMillis()

                val appsflyerInstance = AppsFlyerLib.getInstance()
                // Feeds the external URL to the SDK as a VIEW intent for this activity. The result
                // arrives only through the listener registered next.
                appsflyerInstance.performOnDeepLinking(
                    Intent(Intent.ACTION_VIEW, externalUrl),
                    activity
                )
                // The listener is registered on the shared SDK instance during each convert call.
                // Its body therefore has to check that the result still belongs to this
                // externalUrl.
                appsflyerInstance.subscribeForDeepLink {
                    try {
                        // Runs before the scheme checks, so a CJ affiliate code is saved even when
                        // the link then resolves to fbconnect or lineauth.
                        handleCj(it.deepLink)
                        when {
                            // Results whose scheme is fbconnect or lineauth produce null, which
                            // leaves the caller without a link to route.
                            it.deepLink?.getStringValue("scheme") == "fbconnect" -> {
                                callback(null)
                            }

                            it.deepLink?.getStringValue("scheme") == "lineauth" -> {
                                callback(null)
                            }

                            else -> {
                                // If the SDK returns no deep link or no deeplinkUrl value, the
                                // user is still sent somewhere. For example, a not-found result
                                // yields DEFAULT_URL here.
                                val url =
                                    it.deepLink?.getStringValue("deeplinkUrl") ?: DEFAULT_URL
                                // Only answer while this link is still the one being processed.
                                if (
                                    PreferenceManager.getInstance()
                                        .getStringValue("current_processing_dp") != externalUrl.toString()
                                ) {
                                    return@subscribeForDeepLink
                                }
                                // The callback comes before tracking, so an analytics failure
                                // inside the runCatching below cannot hold back navigation.
                                callback(Uri.parse(url))
                                runCatching {
                                    val costTime = System.currentTimeMillis() - startTime
                                    // Only FOUND counts as success. Any other status is logged as
                                    // failed with the SDK error name, even though the callback
                                    // already received the default URL.
                                    when (it.status) {
                                        DeepLinkResult.Status.FOUND -> {
                                            trackDeeplinkConvertResult(
                                                externalUrl = externalUrl,
                                                deeplink = url,
                                                costTime = costTime,
                                                isSuccess = true
                                            )
                                        }

                                        else -> {
                                            trackDeeplinkConvertResult(
                                                externalUrl = externalUrl,
                                                deeplink = url,
                                                costTime = costTime,
                                                isSuccess = false,
                                                errMsg = it.error.name
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "convert\$lambda\$2\$lambda\$1",
                            e,
                            "com.melvovan.app.deeplinks.convertor"
                        )
                    }
                }
            }.onFailure {
                // Reached only when setting up the SDK call throws synchronously, not when the
                // later listener fails. Those failures are handled in the listener's own catch.
                trackDeeplink(externalUrl.toString(), false, activity.javaClass.simpleName)
                logDeeplinkException(
                    DeeplinkConvertorException(
                        "Error occurs while converting links from DynamicLink:",
                        it
                    )
                )
                // The caller gets null here, and the result is tracked with costTime 0 because no
                // resolution took place.
                callback(null)
                trackDeeplinkConvertResult(
                    externalUrl = externalUrl,
                    deeplink = null,
                    costTime = 0,
                    isSuccess = false,
                    errMsg = "Error occurs while converting links from DynamicLink"
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convert", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    /**
     * Saves the affiliate code carried by a CJ deep link.
     */
    private fun handleCj(deepLink: DeepLink?) {
        try {
            // Nothing is saved while enableCj() is off, matching matchLink, which also rejects the
            // CJ host then.
            if (enableCj()) {
                runCatching {
                    val affiliateSource = deepLink?.getStringValue(AFFILIATE_SOURCE)
                    val cjEvent = deepLink?.getStringValue(CJ_EVENT)
                    // Only links whose affiliate_source is exactly "cj" are saved. The cjevent
                    // value is passed on even if it is null.
                    if (affiliateSource == CJ_SOURCE) {
                        val mService =
                            GlobalContext.get().get<CheckoutService>()
                        // CheckoutService is fetched from the Koin global context at call time.
                        // Koin must therefore be started before any deep link arrives.
                        mService.handleUseRCodeOrAffiliateCode(affiliateCode = cjEvent, affiliatePlatform = "CJ")
                        Timber.d("Saved CJ AffiliateCode -C: $cjEvent")
                    }
                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleCj", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    /**
     * Logs one "convert started" event per convert call, so started and result events can be
     * compared.
     */
    private fun trackDeeplinkConvert() {
        try {
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("appsflyer_deeplink_convert").build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackDeeplinkConvert", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    /**
     * costTime is nullable and falls back to 0 in the bundle. errMsg stays empty unless the caller
     * passes an error.
     */
    private fun trackDeeplinkConvertResult(
        externalUrl: Uri?,
        deeplink: String?,
        costTime: Long?,
        isSuccess: Boolean,
        errMsg: String = ""
    ) {
        try {
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .withBundle(Bundle().apply {
                            putString("url", externalUrl?.toString())
                            putString("deeplink", deeplink)
                            putString("result", if (isSuccess) "success" else "failed")
                            putString("errMsg", errMsg)
                            putLong("costTime", costTime ?: 0)
                            // isOnBoarding is true only when all three hold: the user is new, no
                            // countryCode has been stored yet, and personalized onboarding is
                            // enabled.
                            putBoolean(
                                "isOnBoarding",
                                PreferenceManager.getInstance().getIsNewUser()
                                        && PreferenceManager.getInstance().getStringValue("countryCode") == null
                                        && isPersonalizedOnBoardingEnabled()
                            )
                        })
                        .asName("appsflyer_deeplink_convert_result").build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "trackDeeplinkConvertResult",
                e,
                "com.melvovan.app.deeplinks.convertor"
            )
        }
    }

    companion object {
        /**
         * Fallback destination used when the SDK result carries no deeplinkUrl.
         */
        private const val DEFAULT_URL = "https://www.store.example"

        private const val CJ_SOURCE = "cj"
        private const val AFFILIATE_SOURCE = "affiliate_source"
        private const val CJ_EVENT = "cjevent"
        private const val CJ_HOST = "store-cj.onelink.example"

    }

}
