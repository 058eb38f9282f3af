/*
 * Recognizes a fixed set of info and rewards page paths and, on intercept, sets the web view
 * toolbar title to a matching string resource. Both methods parse the URL, take only its path and
 * lower-case it with Locale.US before comparing. This means host, query and letter case do not
 * affect the match. intercept returns false on every path through it, including after an
 * exception.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump

import android.app.Activity
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

import java.util.Locale

internal class UriChangeTitleStrategy : IUriStrategy {

    companion object {
        /**
         * Paths are compared for exact equality, not as prefixes. So "/info/about/" with a
         * trailing slash or "/info/about/team" does not match "/info/about".
         */
        private val INFO_TITLES = arrayOf(
            "/info/about",
            "/info/disclaimer",
            "/info/storage-facilities",
            "/info/top10",
            "/info/ecofriendly",
            "/info/donate",
            "/info/links",
            "/info/termsofuse",
            "/info/affiliates",
            "/info/domestic",
            "/info/international",
            "/pressreleases",
            "/info/globalshipping",
            "/info/itested",
            "/info/sales-and-offers",
            "/info/contact"
        )

        private val REWARDS_TITLES = arrayOf(
            "/rewards/learnmore",
            "/rewards/summary",
            "/rewards/rewardtransactions",
            "/info/rewards",
            "/rewards/reports"
        )
    }

    // Only updates the toolbar title; the page itself still loads.
    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        try {
            // A null url or a URL without a path throws here. The exception is caught and gives
            // false, the same result as success.
            val uri = Uri.parse(url!!)
            val path = uri.path!!.lowercase(Locale.US)
            val title: Int = when (path) {
                in INFO_TITLES -> {
                    R.string.ids_lbl_information
                }
                in REWARDS_TITLES -> {
                    R.string.ids_gen_rewards
                }
                "/rewards/superrewards" -> {
                    R.string.ids_lbl_rewards_program
                }
                "/info/benefits" -> {
                    R.string.ids_lbl_announcement
                }
                else -> {
                    // Reached only for a path isMatched would reject, so such a path still gets
                    // the information title.
                    R.string.ids_lbl_information
                }
            }
            // If either the activity or the interface is missing, the title is silently left
            // unchanged.
            if (activity != null && uiAction != null) {
                uiAction.setToolBarTitle(activity.getString(title))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
            )
            return false
        }
        return false
    }

    override fun isMatched(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            val uri = url?.let { Uri.parse(it) }
            val path = uri?.path?.lowercase(Locale.US)

            // A null url or path leaves path null. Both `in` checks and both equality checks are
            // then false, so nothing matches.
            return path in INFO_TITLES || path in REWARDS_TITLES || path == "/rewards/superrewards" || path == "/info/benefits"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.nojump"
            )
            return false
        }
    }
}
