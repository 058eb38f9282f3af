/*
 * A function object that turns an article into a navigation action for the fragment, so it can be
 * passed as an article callback.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction

internal class BlogArticleNavAction(private val fragment: BlogLandingComposeFragment) :
    (BlogArticleV3) -> Unit {
    override fun invoke(blog: BlogArticleV3) {
        // A null url still triggers navigation, with an empty string.
        fragment.onChildActions(BlogAction.NavAction(blog.url ?: ""))
    }
}
