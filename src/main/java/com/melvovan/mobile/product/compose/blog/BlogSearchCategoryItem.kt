/*
 * Shows the search category section inside a lazy list item, using the categories from the
 * fragment's view model, and turns a tap on a category into a category action.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.product.blogkt.landing.view.BlogAction
import com.melvovan.mobile.product.compose.blog.view.BlogSearchCategorySection

class BlogSearchCategoryItem(private val fragment: BlogLandingComposeFragment) {

    @Composable
    fun LazyItemScope.invoke() {
        with(fragment) {
            // The callback ignores its first argument; a null categoryId is sent as 0, together
            // with the item's display name.
            BlogSearchCategorySection(Modifier, state = viewModel.getComposeCategories()) { _, item ->
                onChildActions(
                    BlogAction.CategoryAction(item.categoryId ?: 0, item.displayName)
                )
            }
        }
    }
}
