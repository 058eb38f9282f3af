/*
 * Immutable state for the blog section: visibility, skeleton flag and optional article list.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.blogs

import com.melvovan.mobile.core.models.legacy.blog.BlogArticle

/**
 * By default it is visible, shows the skeleton and has a null list.
 */
data class BlogViewState(

    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val blogList: List<BlogArticle>? = null,

    )
