/*
 * Renders the explore section title and turns a tap on it into a category action sent to the
 * fragment.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.runtime.Composable

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.compose.blog.view.BlogSectionTitleView

class ExploreSectionItem(private val fragment: BlogLandingComposeFragment) {

    @Composable
    operator fun invoke(articles: List<BlogArticleV3>) {
        with(fragment) {
            BlogSectionTitleView(R.string.ids_lbl_explore) {
                // Sends -1 as the category id and no display name, so CategoryAction has to accept
                // a single argument.
                onChildActions(BlogAction.CategoryAction(-1))
            }
        }
    }
}
