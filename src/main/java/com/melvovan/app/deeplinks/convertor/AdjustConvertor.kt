/*
 * Recognises Adjust links and turns them into in-app deep links, and pulls affiliate click ids out
 * of resolved links. matchLink accepts Adjust dynamic links and links on ADJUST_HOST. For a link
 * on ADJUST_HOST, convert asks the Adjust SDK to resolve it and hands the adj_deep_link parameter
 * to the callback. Any other matched link is passed through unchanged. Each stage logs an
 * "adjust_deeplink" analytics event tagged with its step, and a conversion failure delivers null
 * to the callback. handleCjAndAwin reads an Awin or CJ click id and, depending on a feature flag,
 * passes it to CheckoutService or stores it in preferences.
 */
package com.melvovan.app.deeplinks.convertor

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.HomeDeepLinkHandlerActivity
import com.melvovan.app.deeplinks.exception.DeeplinkConvertorException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.app.deeplinks.utils.trackDeeplink
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidUnifiedHandleRcodeAffiliatedEnable
import com.melvovan.mobile.service.CheckoutService

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * 处理Adjust的deeplink
 */
internal class AdjustConvertor : DeeplinkConvertor {

    //判断当前externalUrl是否属于该convertor处理
    override fun matchLink(externalUrl: Uri): Boolean {
        return try {
            // The host comparison is exact and case-sensitive, and a URI with no host fails this
            // half of the test.
            HomeDeepLinkHandlerActivity.isAdjustDynamicLink(externalUrl) || externalUrl.host == AdjustConvertor.ADJUST_HOST
        } catch (e: Exception) {
            // A failure while matching is reported and the link is treated as not matched, instead
            // of throwing to the caller.
            HandleExceptionUtils.handleException("matchLink", e, "com.melvovan.app.deeplinks.convertor")
            false
        }
    }

    /**
     * 将externalUrl转为为iHerb里特定的deeplink
     *
     * @param externalUrl 待转换的路径
     * @param activity 发起转换的Activity
     * @param callback 返回转换后的路径
     */
    override fun convert(externalUrl: Uri, activity: Activity, callback: (Uri?) -> Unit) {
        try {
            // This event is logged before branching, so every conversion attempt records its
            // incoming URL under step "convert".
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("adjust_deeplink").withBundle(Bundle().apply {
                    putString("step","convert")
                    putString("url",externalUrl.toString())
                }).build(),
            )
            try {
                // Only links on exactly ADJUST_HOST go through Adjust resolution; other links that
                // matched, such as dynamic links, fall to the else branch.
                if (externalUrl.host == ADJUST_HOST) {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("tech_qr_code_adjust").withBundle(Bundle().apply {
                            putString("url",externalUrl.toString())
                        }).build(),
                    )
                    val adjustDeeplink = AdjustDeeplink(externalUrl)
                    // The result reaches callback only from inside this resolution lambda, so
                    // callers get it through the callback and not as a return value.
                    Adjust.processAndResolveDeeplink(adjustDeeplink, activity) {
                        try {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("adjust_deeplink").withBundle(Bundle().apply {
                                    putString("step","resolve_deeplink")
                                    putString("url",it)
                                }).build(),
                            )
                            // A null resolved link throws here; the surrounding catch reports it
                            // and the callback gets null. A resolved link without
                            // adj_deep_link falls back to the home page URL.
                            val adjDeeplink = Uri.parse(it!!).getQueryParameter("adj_deep_link") ?: "https://www.shop.example/home"

                            // Logs the original, resolved and extracted URLs together so each
                            // stage of one conversion can be matched up.
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("tech_qr_code_adjust").withBundle(Bundle().apply {
                                    putString("url",externalUrl.toString())
                                    putString("resolved_url",it)
                                    putString("adjDeeplink",adjDeeplink)
                                }).build(),
                            )

                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("adjust_deeplink").withBundle(Bundle().apply {
                                    putString("step","invoke")
                                    putString("url",adjDeeplink)
                                }).build(),
                            )
                            callback(Uri.parse(adjDeeplink))
                        } catch (e: Exception) {
                            // This lambda can run after convert has returned, outside convert's
                            // own try blocks, so it reports its own failures and still answers the
                            // callback with null.
                            HandleExceptionUtils.handleException("convert\$lambda\$1\$1", e, "com.melvovan.app.deeplinks.convertor")
                            callback(null)
                        }
                    }
                } else {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("adjust_deeplink").withBundle(Bundle().apply {
                            putString("step","invoke")
                            putString("url",externalUrl.toString())
                        }).build(),
                    )
                    // Links that are not on ADJUST_HOST are returned exactly as received.
                    callback(externalUrl)
                }
            } catch (ex: Throwable) {
                // Catching Throwable also covers errors, not just exceptions. The failure is
                // tracked against the calling activity, wrapped and logged, and marked "empty_url"
                // before the callback receives null.
                trackDeeplink(externalUrl.toString(), false, activity.javaClass.simpleName)
                val exception = DeeplinkConvertorException("Error occurs while converting links from DynamicLink:", ex)
                logDeeplinkException(exception)
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("adjust_deeplink").withBundle(Bundle().apply {
                        putString("step","invoke")
                        putString("url","empty_url")
                    }).build(),
                )
                callback(null)
            }
        } catch (e: Exception) {
            // This catch only reports. On this path, for example when the first analytics log
            // fails, the callback is not invoked.
            HandleExceptionUtils.handleException("convert", e, "com.melvovan.app.deeplinks.convertor")
        }
    }

    companion object {
        /**
         * Adjust 链接的Host
         */
        const val ADJUST_HOST = "shop.go.example"

        /**
         * 处理cj和awin的点击ID及统计
         *
         * @param resolvedLink 解析后的链接
         */
        fun handleCjAndAwin(resolvedLink: Uri) {
            try {
                // Awin links are searched for "awc". Every other link is searched for
                // "adj_cj_click_id". If the parameter is absent, nothing further happens.
                if (HomeDeepLinkHandlerActivity.isAwinLink(resolvedLink)) { //awin
                    // The whole link is percent-decoded before parsing, so parameters whose
                    // separators were encoded, as inside a nested URL, can still be found.
                    Uri.parse(Uri.decode(resolvedLink.toString())).getQueryParameter("awc")?.let { clickId ->
                        handleClickId(clickId, "Awin")
                        trackHandleAwinAdjustDeeplink(clickId)
                    }
                } else {
                    Uri.parse(Uri.decode(resolvedLink.toString())).getQueryParameter("adj_cj_click_id")?.let { clickId ->
                        handleClickId(clickId, "CJ")
                        trackHandleCJAdjustDeeplink(clickId)
                    }
                }
            } catch (throwable : Throwable) {
                try {
                    // Reporting is itself guarded, so a failure while logging cannot escape
                    // handleCjAndAwin.
                    AnalyticsUtil.getInstance().logNewRelicException(throwable)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("handleCjAndAwin", e, "com.melvovan.app.deeplinks.convertor")
                }
            }
        }

        private fun trackHandleCJAdjustDeeplink(code : String) {
            // Records the CJ click id and where it was handled, so arrival of the link can be
            // traced.
            try {
                //断点：cj到达APP网关后的日志
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("handle_cj_deep_link").withBundle(
                        Bundle().apply {
                            putString("code",code)
                            putString("location","AdjustConvertor")
                        }
                    ).build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("trackHandleCJAdjustDeeplink", e, "com.melvovan.app.deeplinks.convertor")
            }
        }
        private fun trackHandleAwinAdjustDeeplink(code : String) {
            // Same as the CJ tracker but under the Awin event name.
            try {
                //断点：awin到达APP网关后的日志
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("handle_awin_deep_link").withBundle(
                        Bundle().apply {
                            putString("code",code)
                            putString("location","AdjustConvertor")
                        }
                    ).build()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("trackHandleAwinAdjustDeeplink", e, "com.melvovan.app.deeplinks.convertor")
            }
        }
        private fun handleClickId(clickRef : String,platform : String) {
            try {
                Timber.i("handleClickId: $clickRef, platform: $platform")
                // A null or empty click id is ignored, leaving both the checkout service and the
                // stored preference untouched.
                if (!StringUtil.isNullOrEmpty(clickRef)) {
                    // With the flag on, the id goes to CheckoutService along with its platform
                    // name. With it off, only the id is stored as partnerizeConversionID, and the
                    // platform is dropped.
                    if (isAndroidUnifiedHandleRcodeAffiliatedEnable()) {
                        // CheckoutService is looked up in Koin's root scope. Koin throws if no
                        // definition exists, and the catch below reports that failure.
                        GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>().handleUseRCodeOrAffiliateCode(affiliateCode = clickRef, affiliatePlatform = platform)
                    } else {
                        PreferenceManager.getInstance().partnerizeConversionID = clickRef
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleClickId", e, "com.melvovan.app.deeplinks.convertor")
            }
        }
    }
}
