/*
 * Builds an Intent for WebView2Activity from a deep-link Uri, with a "url" extra made of the
 * mobile web base URL plus the link's path. It adds a campaign screen-view analytics event when
 * the first path segment starts with "lp". The companion helpers are static for Java callers: two
 * check paths against fixed lists to decide login handling, and one returns the whole link when
 * its last segment is "links".
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class WebViewDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent {
        return Intent(context, WebView2Activity::class.java).apply {
            putExtra("url", Paths.getMobileWebUrl() + uri.path)
            if (isDeepLinkLP(uri)) {
                putLPScreenViewEvent(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun isDeepLinkLP(uri: Uri): Boolean {
            // An empty path has no first segment and gives false; "/lp-spring/a" gives true, while
            // "/help/lp" gives false.
            return uri.pathSegments.getOrNull(0)?.startsWith("lp") ?: false
        }

        @JvmStatic
        fun putLPScreenViewEvent(intent: Intent) {
            intent.putExtra(
                "event_type", AnalyticsEvent.EventType.SCREEN_DASH_VIEW
            )
            val bundle = Bundle()
            bundle.putString("screen_name", "campaign_lp")
            intent.putExtra("event_params", bundle)
        }

        @JvmStatic
        fun isDeepLinkNeedLogin(uri: Uri): Boolean {
            val pathSet = setOf(
                "/rewards/info/rewards-program", "/rewards/rewards-program",
                "/rewards/info/faq", "/rewards/superrewards"
            )
            // Only exact matches count: Uri.getPath leaves out the query, but a trailing slash
            // makes "/rewards/info/faq/" miss.
            if (uri.path in pathSet) {
                return true
            }
            return false
        }

        @JvmStatic
        fun getShareLink(uri: Uri): String? {
            // Returns the full link, query included, not just its path.
            if (uri.lastPathSegment == "links") {
                return uri.toString()
            }
            return null
        }

        @JvmStatic
        fun isCheckLoginBeforeLoadPage(path: String?): Boolean {
            val pathList = listOf(
                "/rewards/info/rewards-program", "/rewards/rewards-program",
                "/rewards/info/influencers", "/rewards/info/faq", "/rewards/reports",
                "/rewards/overview",
            )
            // The elvis operator binds tighter than in, so a null path is compared as "" and
            // yields true; only the listed paths return false.
            if (path ?: "" in pathList) {
                return false
            }
            return true
        }
    }
}
