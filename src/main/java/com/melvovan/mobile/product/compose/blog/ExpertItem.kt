/*
 * Renders one expert entry and, when it is tapped, navigates to that expert's page on the mobile
 * web site.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.runtime.Composable

import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.blogkt.landing.model.Expert
import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.compose.blog.view.BlogExpertView

class ExpertItem(private val fragment: BlogLandingComposeFragment) {

    @Composable
    operator fun invoke(expert: Expert) {
        with(fragment) {
            BlogExpertView(data = expert) {
                // The clicked expert's path is appended unchanged to the mobile web base url from
                // Paths.
                onChildActions(BlogAction.NavAction("${Paths.getMobileWebUrl()}${it.path}"))
            }
        }
    }
}
