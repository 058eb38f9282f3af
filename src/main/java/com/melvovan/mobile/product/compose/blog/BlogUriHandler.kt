/*
 * Opens links tapped in blog content. Blank strings are logged and ignored. With an Activity
 * context, foreign hosts go to a leave-the-app dialog, and other links go through the app's
 * LinkRouter with HOME as the default handler. Any other context uses the platform handler. Any
 * exception inside the runCatching block is reported to analytics and not rethrown. The companion
 * holds path constants and patterns built from the /blog prefix.
 */
package com.melvovan.mobile.product.compose.blog

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.core.net.toUri
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class BlogUriHandler(val context: Context) : UriHandler {

    override fun openUri(uri: String) {
        if (uri.isBlank()) {
            Timber.e("uri is blank, do nothing")
            return
        }
        runCatching {
            if (context is Activity) {
                var webUri = uri.toUri()
                // Hosts outside melvovan open only after the user confirms leaving the app
                if (webUri.host?.isNotBlank() == true && webUri.host?.contains("melvovan", true) == false) {
                    (context as? BaseActivity)?.showCustomNavigateOutOfAppDialog(uri)
                } else {
                    val uriString = webUri.toString()
                    // A path such as "/experts/x" becomes "/blog/experts/x" before routing.
                    if(uriString.startsWith(BLOG_EXPERTS)) {
                        webUri = "$BLOG$webUri".toUri()
                    }
                    LinkRouter().route(
                        webUri,
                        context,
                        DefaultHandlers.HOME
                    )
                }

            } else {
                // Without an Activity, the original string is opened unchanged.
                AndroidUriHandler(context).openUri(uri)
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }

    companion object {
        const val BLOG = "/blog"
        const val BLOG_EXPERTS = "/experts/"
        const val BLOG_EXPERTS_PATTERN = "$BLOG$BLOG_EXPERTS.*"
        const val LEGACY_CONTRIBUTOR_PATTERN = "/contributor(/.*)?"
        const val LEGACY_EXPERTS_PATTERN = "/experts(/.*)?"
        const val HOME_URI_PATTERN = "$BLOG/all"
        const val CATEGORY_MENU_PATTERN = "$BLOG/.*"
        const val BLOG_ARTICLE_PATTERN = "$CATEGORY_MENU_PATTERN/\\d+"
    }
}
