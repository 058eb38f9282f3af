/*
 * Renders one row of a lazy blog list: the article at the given index becomes a BlogCardView whose
 * open action sends the article URL through the shared handler.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.compose.blog.view.BlogCardView

class BlogItemContent(
    private val items: List<BlogArticleV3>,
    private val uriHandler: BlogUriHandler,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        BlogCardView(
            blog = items[index],
            onOpenBlogArticle = remember(uriHandler) {
                BlogArticleOpener(uriHandler)
            },
        )
    }
}
