/*
 * Holds the blog section's display state, starting visible with a skeleton and no articles.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.blogs

import com.melvovan.mobile.product.newhome.personalized.data.NewBlogArticle

data class BlogViewState(
        val isVisible: Boolean = true,
        val showSkeleton: Boolean = true,
        val blogList: List<NewBlogArticle>? = null
)
