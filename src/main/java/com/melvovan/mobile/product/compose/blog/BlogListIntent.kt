/*
 * Declares a closed set of request types; since the interface is sealed, a `when` over a
 * `BlogListIntent` can cover every case without an else branch.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.product.blogkt.landing.model.Category

sealed interface BlogListIntent {
    data class LoadSubCategories(val catPath: String, val parentCat: Category? = null, val sortBy: Int? = null) :
        BlogListIntent

    /**
     * Paging starts at page 1 with five items per page, and the category, sort and content type
     * filters default to null.
     */
    data class LoadArticles(
        val category: String? = null,
        val page: Int = 1,
        val pageSize: Int = 5,
        val sortBy: Int? = null,
        val contentType: Int? = null,
    ) : BlogListIntent

    data class ChangeSortOption(val sortOption: Int?) :
        BlogListIntent

    data class ShowSortByDialog(val visible: Boolean = true) : BlogListIntent

    data class ShowMore(val shoreMore: Boolean = false) : BlogListIntent

    data class LoadWithOptions(
        val catPath: String? = null,
        val sortBy: Int? = null,
        val contentType: Int? = null,
    ) : BlogListIntent

    /**
     * Carries no parameters, so a single data object instance serves every use.
     */
    data object LoadParentCategory : BlogListIntent
}
