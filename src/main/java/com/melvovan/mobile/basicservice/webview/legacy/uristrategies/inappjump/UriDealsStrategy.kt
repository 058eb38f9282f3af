/*
 * Opens the deals screen for links that name a deal type. isMatched accepts a URL containing
 * "specials" or "trial-pricing", in any case, with no query. intercept then starts
 * ProductService's deals activity and passes the matching Constants.Deals ordinal as the
 * "dealType" extra. Both methods search dealsTypeMap for the key the same way.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump

import android.app.Activity
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.service.ProductService
import org.koin.java.KoinJavaComponent

class UriDealsStrategy : IUriStrategy {

    companion object {
        /**
         * mapOf keeps insertion order, so a URL containing both keys resolves to SPECIALS.
         */
        private val dealsTypeMap = mapOf(
                "specials" to Constants.Deals.SPECIALS.ordinal,
                "trial-pricing" to Constants.Deals.TRIALS.ordinal
        )
    }

    override fun intercept(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        if (activity == null) {
            return true
        }
        try {
            val entry = dealsTypeMap.entries.firstOrNull { url!!.contains(it.key, true) }
            val dealType = entry?.value
            val intent = KoinJavaComponent.get<ProductService>(ProductService::class.java).getDealsActivityIntent(activity)
            intent.putExtra("dealType", dealType!!)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            return false
        }
    }

    override fun isMatched(url: String?, activity: Activity?, uiAction: WebViewInterface?): Boolean {
        return try {
            val entry = dealsTypeMap.entries.firstOrNull { url != null && url.contains(it.key, true) }
            val dealType = entry?.value
            val query = if (url != null) Uri.parse(url).query else null
            val qNotEmpty = query != null && query.isNotNullOrBlank()
            // A non-blank query rules the link out, so ".../specials?page=2" is not matched here
            // while ".../specials" is.
            dealType != null && !qNotEmpty
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMatched", e,
                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.inappjump")
            false
        }
    }
}
