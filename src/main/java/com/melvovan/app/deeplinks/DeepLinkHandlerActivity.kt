package com.melvovan.app.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.IdRes
import androidx.core.app.TaskStackBuilder
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.deeplink.handler.AllReviewsDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.QuestionDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.deeplink.handler.UgcDeepLinkURLHandler

/**
 * This activity reads a deeplink and redirects users to the correct screen according to
 * the url path. It only creates the activity back stack and sets the deeplink data to the target
 * activity.
 */
class DeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    /**
     * Starts the resolved back stack itself and always returns null, so the base class only
     * finishes after that.
     */
    override fun getDeepLinkDestinationIntent(): Intent? {
        try {
            intent.data?.apply {
                val targetIntent = resolveUrl(this@DeepLinkHandlerActivity, this)
                // The target gets the full link uri so it can read its own parameters.
                targetIntent?.data = this
                TaskStackBuilder.create(this@DeepLinkHandlerActivity)
                    .apply {
                        // Links that do not resolve start nothing.
                        if (targetIntent != null) {
                            // Shop goes underneath the target so back returns to it.
                            addNextIntent(productService.getShopActivityIntent(this@DeepLinkHandlerActivity))
                            addNextIntentWithParentStack(targetIntent)
                            startActivities()
                        }
                    }
            }
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeepLinkDestinationIntent", e, "com.melvovan.app.deeplinks")
            return null
        }
    }

    @IdRes
    override fun getNavigationTaskRootId(): Int {
        return R.id.home_dest
    }

    /**
     * Return an intent resolved deeplink according to URL path.
     *
     * @param context Android context
     * @param uri deeplink URI
     * @return targetIntent resolved intent or null
     */
    private fun resolveUrl(context: Context, uri: Uri): Intent? {
        try {
            val path: String = uri.path ?: "";
            // A uri with no path cannot be routed.
            if (path.isEmpty()) return null
            return when {
                // Deeplink of all reviews
                path.startsWith("/r/") ->
                    AllReviewsDeepLinkURLHandler().parsePath(context, uri)
                // Deeplink of pdp individual review
                path.startsWith("/ugc/sharedReview/", true) ->
                    UgcDeepLinkURLHandler().parsePath(context, uri)
                // Deeplink of question detail page
                path.startsWith("/qna/") ->
                    QuestionDeepLinkURLHandler().parsePath(context, uri)
                // Other deeplinks are not resolved here
                else -> null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resolveUrl", e, "com.melvovan.app.deeplinks")
            return null
        }
    }
}
