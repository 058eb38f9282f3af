/*
 * Maps urls that contain one of the urlMap keys to a web view page. isMatched checks for any key;
 * intercept takes the first key found, launches the mapped url or the original one, and may close
 * the current activity. intercept relies on isMatched having returned true, since with no matching
 * key first throws and the catch returns false.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy

class UriWebViewStrategy : IUriStrategy {
    companion object {
        /**
         * mapOf keeps insertion order, so intercept picks the earliest listed key that the url
         * contains. A url containing /rewards/info/influencers also contains /info/influencers, so
         * it takes that earlier key, which maps to the same page.
         */
        private val urlMap: Map<String, String> = mapOf(
            "/info/influencers" to Paths.getInfluencersWebviewUrl(),
            "/rewards" + "/info/influencers" to Paths.getInfluencersWebviewUrl(),
            "/info/rewardsfaq" to Paths.getInfluencersQAWebviewUrl(),
            "/rewards/rewards-program" to Paths.getRewardsProgramWebviewUrl(),
            "/info/rewards-program" to Paths.getRewardsProgramWebviewUrl(),
            "/info/autoship-save" to Paths.getAutoshipSavewebviewurl(),
            // An empty value keeps the original url.
            "/auth/Account/SendVerificationCode" to ""
        )
    }

    @Suppress("ReturnCount")
    override fun intercept(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        try {
            val key = urlMap.keys.first { url?.contains(it, true) ?: false }
            val value = urlMap.getValue(key)
            val finalUrl = if (value.isNotEmpty()) value else url
            // Only a BaseToolBarActivity launches the page. Other activities do nothing here, but
            // the method still returns true.
            if (activity != null) {
                (activity as? BaseToolBarActivity)?.launchWebview(activity.getString(R.string.ids_lbl_information), finalUrl)
                val fragment = (uiAction as? WebViewFragment)
                if (fragment != null) {
                    // The activity is finished only when the hosting fragment's own url contains
                    // /rewards/superrewards, and only after the new page has been launched.
                    if (fragment.mUrlString?.contains("/rewards/superrewards") == true) {
                        activity.finish()
                    }
                } else {
                    return true
                }
            } else {
                return true
            }
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "intercept",
                e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
            return false
        }
    }

    override fun isMatched(
            url: String?,
            activity: Activity?,
            uiAction: WebViewInterface?
    ): Boolean {
        try {
            val mListArr: MutableList<String> = java.util.ArrayList(urlMap.keys)
            return mListArr.any { url?.contains(it, true) ?: false }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched",
                e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump"
            )
        }
        return false
    }

}
