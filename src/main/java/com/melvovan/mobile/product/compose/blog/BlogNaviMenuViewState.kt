/*
 * Immutable state for the blog navigation menu; defaults are EMPTY status, visible, skeleton shown
 * and no menu list.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.product.graphql.GetBlogMenuQuery

data class BlogNaviMenuViewState(
    val status: STATUS = STATUS.EMPTY,
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val menuList: List<GetBlogMenuQuery.BlogMenu>? = null,
)
