/*
 * Holds the immutable state of a blog article list screen and derives whether another page of
 * articles can be requested. hasMoreArticles answers from pageStatus, currentPage and totalSize
 * against the loaded articles, and any exception counts as no more pages.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.compose.blog.model.SortOption

data class BlogListState(
    val articles: List<BlogArticleV3> = emptyList(),
    val subCategories: List<Category> = emptyList(),
    val currentCategory: Category? = null,
    val parentCategory: Category? = null,
    val showMore: Boolean = true,
    val currentPage: Int = 0,
    val totalSize: Int = 0,
    val currentSort: Int? = null,
    val sortOptions: List<SortOption> = emptyList(),
    val sortByDialogVisible: Boolean = false,
    val contentType: Int? = null,
    val pageTitle: String? = null,
    val titleIcon: String? = null,
    val pageType: PageType = PageType.None,
    val pageStatus: PageStatus = PageStatus.Loading
)

fun BlogListState.hasMoreArticles() : Boolean {
    return try{
        when (pageStatus) {
            PageStatus.Loading -> {
                // While loading, more pages are reported only past the first page, so currentPage
                // 0 gives false and currentPage 2 gives true.
                currentPage > 0
            }
            PageStatus.LoadingMore -> {
                false
            }
            PageStatus.Error,
            PageStatus.Success -> {
                // Compares the total with the loaded count: totalSize 40 with 20 articles gives
                // true, and an empty list with totalSize 0 gives false.
                totalSize > articles.size
            }
        }
    } catch (e: Exception){
        // Exceptions are reported under the "Product" tag, and the function then returns false.
        HandleExceptionUtils.handleException("hasMoreArticles", e, "Product")
        false
    }
}
