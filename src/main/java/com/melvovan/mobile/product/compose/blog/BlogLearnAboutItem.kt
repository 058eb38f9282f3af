/*
 * Renders the learn-about block from the home content state in the fragment's view model.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.compose.blog.view.BlogLearAbout

class BlogLearnAboutItem(private val fragment: BlogLandingComposeFragment) {

    @Composable
    fun LazyItemScope.invoke() {
        with(fragment) {
            BlogLearAbout(viewModel.getBlogHomeContentState())
        }
    }
}
