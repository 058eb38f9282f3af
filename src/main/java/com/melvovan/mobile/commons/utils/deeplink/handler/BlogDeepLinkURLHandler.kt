/*
 * Opens the blog screen and passes the second and third path segments as extras only when the link
 * has exactly three segments. Any other shape opens the blog screen without them.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class BlogDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            val intent = productService.newBlogActivityIntent(context)
            // Example: a path /a/b/c gives segments [a, b, c], so path=b and blogArticleId=c. Two
            // or four segments skip both extras.
            if (uri.pathSegments.size == 3) {
                intent.putExtra("path", uri.pathSegments[1])
                intent.putExtra("blogArticleId", uri.pathSegments[2])
            }
            return intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
