/*
 * Bundles the blog home screen's state: load status, visibility, a skeleton flag and the sections
 * returned by the GraphQL query.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.product.graphql.GetBlogHomeContentQuery

/**
 * Defaults are an EMPTY status, visible, skeleton on and a null sectionList, which is not the same
 * as an empty list.
 */
data class BlogHomeContentViewState(
    val status: STATUS = STATUS.EMPTY,
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val sectionList: List<GetBlogHomeContentQuery.Section>? = null,
)
