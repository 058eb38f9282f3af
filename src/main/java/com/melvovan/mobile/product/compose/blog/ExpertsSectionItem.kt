/*
 * Renders the contributor section title; a tap on it navigates to a listing page that is chosen
 * from the first expert in the list.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.runtime.Composable

import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.compose.blog.view.BlogSectionTitleView

class ExpertsSectionItem(private val fragment: BlogLandingComposeFragment) {

    @Composable
    operator fun invoke(experts: List<Expert>) {
        with(fragment) {
            BlogSectionTitleView(R.string.ids_blog_contributor_landing_title) {
                // Contributor listing when the first expert is a contributor, otherwise the experts listing
                onChildActions(BlogAction.NavAction(experts.firstOrNull()?.path?.takeIf { it.startsWith("/contributor") }
                    ?.let { "${Paths.getMobileWebUrl()}/contributor" }
                    ?: "${Paths.getMobileWebUrl()}/experts"))
            }
        }
    }
}
