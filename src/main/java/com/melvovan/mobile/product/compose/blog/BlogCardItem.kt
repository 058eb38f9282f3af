/*
 * Renders one article card and forwards a tap on it to the fragment as a navigation action to that
 * article's url.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.runtime.Composable

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.compose.blog.view.BlogCardView

internal class BlogCardItem(private val fragment: BlogLandingComposeFragment) {

    @Composable
    operator fun invoke(article: BlogArticleV3) {
        with(fragment) {
            // Takes the url from the clicked article given to the callback; a null url is sent as
            // an empty string.
            BlogCardView(article) { onChildActions(BlogAction.NavAction(it.url ?: "")) }
        }
    }
}
