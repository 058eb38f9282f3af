/*
 * Holds the blog list screen state in a StateFlow and turns intents into state changes and catalog
 * requests. dispatchIntent is the single entry point. Option and sort changes clear the article
 * list, then either load the category tree, which in turn loads articles, or load articles
 * directly. Network work runs in viewModelScope; successful pages are appended to the list, and
 * failures set the Error status. Every state change goes through the compare-and-set update helper
 * at the bottom.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.compose.blog.BlogListIntent.ChangeSortOption
import com.melvovan.mobile.product.compose.blog.BlogListIntent.LoadArticles
import com.melvovan.mobile.product.compose.blog.BlogListIntent.LoadParentCategory
import com.melvovan.mobile.product.compose.blog.BlogListIntent.LoadSubCategories
import com.melvovan.mobile.product.compose.blog.BlogListIntent.LoadWithOptions
import com.melvovan.mobile.product.compose.blog.BlogListIntent.ShowMore
import com.melvovan.mobile.product.compose.blog.BlogListIntent.ShowSortByDialog
import com.melvovan.mobile.product.network.api.continuation.CatalogApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BlogListViewModel(private val catalogApi: CatalogApi) : ViewModel() {
    val state: MutableStateFlow<BlogListState> = MutableStateFlow(BlogListState())

    /**
     * contentType takes precedence over catPath, so an intent carrying both yields ByContent; with
     * neither, the page shows All.
     */
    fun pageTypeFromLoadOptions(intent: LoadWithOptions): PageType {
        return when {
            intent.contentType != null -> {
                PageType.ByContent
            }

            intent.catPath != null -> {
                PageType.ByCategory
            }

            else -> {
                PageType.All
            }
        }
    }

    fun dispatchIntent(intent: BlogListIntent) {
        when (intent) {
            is LoadSubCategories -> {
                loadSubCategories(intent)
            }

            is LoadArticles -> {
                viewModelScope.launch {
                    loadArticles(intent)
                }
            }

            is ShowMore -> {
                state.update { copy(showMore = intent.shoreMore) }
            }

            is ShowSortByDialog -> {
                state.update { copy(sortByDialogVisible = intent.visible) }
            }

            is ChangeSortOption -> {
                // The list, total and page are cleared first because loadArticles appends to the
                // existing articles rather than replacing them.
                state.update {
                    copy(
                        currentSort = intent.sortOption,
                        articles = emptyList(),
                        totalSize = 0,
                        currentPage = 0
                    )
                }
                dispatchIntent(LoadArticles())
            }

            is LoadWithOptions -> {
                state.update {
                    copy(
                        currentSort = intent.sortBy,
                        contentType = intent.contentType,
                        currentCategory = intent.catPath?.let { Category(categoryPath = it) },
                        pageType = pageTypeFromLoadOptions(intent),
                        articles = emptyList(),
                        totalSize = 0,
                        currentPage = 0
                    )
                }
                // Reads back the category just written. With a path, loadSubCategories resolves
                // the category and then dispatches LoadArticles itself, so articles are requested
                // in only one of the two branches.
                val catPath = state.value.currentCategory?.categoryPath
                if (catPath != null) {
                    dispatchIntent(LoadSubCategories(catPath))
                } else {
                    dispatchIntent(LoadArticles())
                }
            }

            // Does nothing when no parent is known. Passing null as parentCat makes
            // loadSubCategories take the parent from the fetched category list.
            LoadParentCategory -> {
                state.value.parentCategory?.let {
                    dispatchIntent(LoadSubCategories(it.categoryPath!!, null))
                }
            }
        }
    }

    /**
     * True only after loadSubCategories has stored a parent, either from the intent or from the
     * fetched list.
     */
    fun canGoBack(): Boolean {
        return state.value.parentCategory != null
    }

    /**
     * Each intent field overrides the matching state value only when it is non-null. pageType
     * picks the endpoint: ByContent uses the content query, and every other type uses the category
     * query.
     */
    private suspend fun loadArticles(intent: LoadArticles) {
        kotlin.runCatching {
            val result = when (state.value.pageType) {
                PageType.ByContent -> catalogApi.getBlogArticlesByContent(
                    intent.page,
                    intent.pageSize,
                    intent.sortBy ?: state.value.currentSort,
                    intent.contentType ?: state.value.contentType
                )

                else -> catalogApi.getBlogArticles(
                    intent.page,
                    intent.pageSize,
                    intent.category ?: state.value.currentCategory?.categoryPath,
                    intent.sortBy ?: state.value.currentSort
                )
            }
            state.update {
                // The new page is concatenated onto the articles already loaded. currentSort is
                // replaced by the selected option from the response, or null if none is selected
                // or its value is not an integer.
                val articles = articles + result.articles
                copy(
                    articles = articles,
                    currentPage = intent.page,
                    totalSize = result.totalSize,
                    pageTitle = result.title,
                    sortOptions = result.sortOptions,
                    currentSort = result.sortOptions.firstOrNull { it.selected }?.value?.toIntOrNull(),
                    titleIcon = result.iconUrl,
                    contentType = intent.contentType ?: contentType,
                    pageStatus = PageStatus.Success
                )
            }
        }.onFailure {
            Timber.e("Load articles failed")
            state.update {
                copy(pageStatus = PageStatus.Error)
            }
        }
    }

    /**
     * If fetching the categories fails, the empty list makes the find below fail as well, so the
     * Error status is set again and no articles are loaded.
     */
    private fun loadSubCategories(intent: LoadSubCategories) {
        viewModelScope.launch {
            // Fetch the full category list so the current and parent categories can be found
            val catPaths = kotlin.runCatching {
                catalogApi.getBlogInnerCategories()
            }.getOrElse {
                state.update {
                    copy(pageStatus = PageStatus.Error)
                }
                Timber.e("fetch inner categories failed")
                emptyList()
            }
            val currentCat = catPaths.find { it.categoryPath == intent.catPath } ?: run {
                state.update { copy(pageStatus = PageStatus.Error) }
                return@launch
            }
            // Subcategories are the direct children of the current entry, matched on
            // parentCategoryId equal to its categoryId.
            val subCats = catPaths.filter { it.parentCategoryId == currentCat?.categoryId }
            val parentCat = catPaths.find { it.categoryId == currentCat?.parentCategoryId }
            state.update {
                copy(
                    currentCategory = currentCat,
                    parentCategory = intent.parentCat ?: parentCat,
                    articles = emptyList(),
                    subCategories = subCats,
                    totalSize = 0,
                    currentPage = 0
                )
            }
            // Dispatched only after the state holds the resolved category, so LoadArticles with no
            // arguments queries that category's path.
            dispatchIntent(LoadArticles())
        }
    }
}

/**
 * [kotlinx.coroutines.flow.update] with the current state as receiver, so blocks read its fields
 * and call copy directly; retried until no concurrent update interferes.
 */
private inline fun <T> MutableStateFlow<T>.update(function: T.() -> T) {
    while (true) {
        val prevValue = value
        // If another writer changed the value in between, the comparison fails and the block runs
        // again on the newer value. The block may therefore execute more than once and should have
        // no side effects.
        if (compareAndSet(prevValue, prevValue.function())) return
    }
}
