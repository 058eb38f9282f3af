/*
 * Opens a blog article's URL through BlogUriHandler, and any exception goes to
 * HandleExceptionUtils under the "Product" tag instead of escaping.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3

internal class BlogArticleOpener(
    private val uriHandler: BlogUriHandler,
) : (BlogArticleV3) -> Unit {
    override fun invoke(blog: BlogArticleV3) {
        try {
            // A null url skips the call, so the click opens nothing.
            blog.url?.let(uriHandler::openUri)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
