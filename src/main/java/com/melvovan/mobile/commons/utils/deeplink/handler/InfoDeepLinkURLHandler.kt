/*
 * Turns information links into a web view intent, or into the native sales-and-offers screen when
 * that screen can be built. parsePath first checks the stored country code. When sales and offers
 * are blocked for that country, sales-and-offers links return null, while every other link still
 * opens. The web view receives a share URL from getShareLink, a fixed title, and a target URL
 * chosen from the path. The companion helpers are static, so Java callers can also test for
 * sales-and-offers links, build the native intent and add its screen view event.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.isSalesAndOffersBlocked
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class InfoDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            val countryCode = PreferenceManager.getInstance().countryCode
            // Read this as: open the link unless the country blocks sales and offers and this link
            // is one of them. For a blocked country, /x/sales-and-offers yields null, but /x/other
            // still opens.
            if (isSalesAndOffersBlocked(countryCode).not() || isDeepLinkSalesAndOffers(uri)
                    .not()
            ) {
                val intent = Intent(context, WebView2Activity::class.java)
                intent.putExtra("share_url", getShareLink(uri))
                intent.putExtra(
                    "title",
                    context.getString(R.string.ids_lbl_information)
                )
                // Rewards program links load a dedicated web view URL. Every other path is
                // appended to the mobile web base, so /x/about loads the base followed by
                // /x/about.
                if (uri.pathSegments.size > 1 && uri.pathSegments[1] == "rewards-program") {
                    intent.putExtra("url", Paths.getRewardsProgramWebviewUrl())
                } else {
                    intent.putExtra("url", Paths.getMobileWebUrl() + uri.path)
                }
                // The screen view event is put on the web view intent before the native intent is
                // tried. It therefore travels only when the native intent is null and the web view
                // fallback is returned.
                if (isDeepLinkSalesAndOffers(uri)) {
                    putSalesAndOffersScreenViewEvent(intent)
                    return getNativeSalesAndOffersIntent(context) ?: intent
                }
                return intent
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }

    /**
     * Returns the full link as the share URL only when its last path segment equals LINKS. Any
     * other link, or a link with no segments (where lastPathSegment is null), falls to the else
     * branch and gives null.
     */
    fun getShareLink(uri: Uri): String? {
        try {
            when (uri.lastPathSegment) {
                LINKS -> {
                    return uri.toString()
                }
                else -> {
                    return null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShareLink", e, "Commons")
        }
        return null
    }

    companion object {
        const val LINKS = "links"

        @JvmStatic
        fun isDeepLinkSalesAndOffers(uri: Uri): Boolean {
            try {
                return uri.pathSegments.getOrNull(1) == "sales-and-offers"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "isDeepLinkSalesAndOffers",
                    e,
                    "Commons"
                )
            }
            return false
        }

        @JvmStatic
        fun getNativeSalesAndOffersIntent(context: Context): Intent? {
            try {
                val myAccountService = GlobalContext.get().get<MyAccountService>()
                return myAccountService.provideSalesAndOffersIntent(context)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getNativeSalesAndOffersIntent",
                    e,
                    "Commons"
                )
            }
            return null
        }

        @JvmStatic
        fun putSalesAndOffersScreenViewEvent(intent: Intent) {
            try {
                intent.putExtra("event_type", AnalyticsEvent.EventType.SCREEN_DASH_VIEW)
                intent.putExtra(
                    "event_params",
                    Bundle().apply {
                        putString("screenName", "S&O")
                    }
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "putSalesAndOffersScreenViewEvent",
                    e,
                    "Commons"
                )
            }
        }
    }
}
