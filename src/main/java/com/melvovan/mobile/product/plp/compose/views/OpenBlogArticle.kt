/*
 * A click action that starts BlogActivityKt for one article. It passes the article id as a string
 * and the second path segment of the article's url as extras, and reports a failed launch to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import android.content.Intent

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.blogkt.BlogActivityKt
import com.melvovan.mobile.product.blogkt.model.BlogArticle
import com.melvovan.mobile.product.ext.getSecondPathSegment

internal class OpenBlogArticle(
    private val content: Context,
    private val article: BlogArticle
) : () -> Unit {
    override fun invoke() {
        try {
            Intent(content, BlogActivityKt::class.java).apply {
                putExtra("blogArticleId", article.articleId.toString())
                // When url is null, the path extra is stored as null.
                putExtra("path", article.url?.getSecondPathSegment())
                content.startActivity(this)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
