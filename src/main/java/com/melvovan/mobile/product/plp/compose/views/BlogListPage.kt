/*
 * Renders the blog search page by switching on the view model's current ViewState: a skeleton
 * while loading, the blog list on success, and an empty, no-internet or generic error view on
 * error. Sorting reloads through refresh, while both retry views run searchBlogList again with the
 * same keyword.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.common.CommonErrorView
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.plp.compose.model.EmptySearchBlogResult

@Composable
internal fun BlogListPage(
    modifier: Modifier,
    keyword: String,
    blogViewModel: SearchBlogViewModel,
    listState: LazyListState,
    onCallback: () -> Unit,
    errorCallback: (error: ProductListErrors) -> Unit,
) = TagScope("blogList") {
    // Copied into a local val so that each branch below smart-casts the same snapshot; the Error
    // branch relies on this to read state.payload.
    val state = blogViewModel.state.value
    when (state) {
        is ViewState.Loading -> {
            SearchBlogSkeleton(modifier = modifier)
        }

        is ViewState.Success -> {
            BlogList(
                modifier = modifier,
                listState = listState,
                keyword = keyword,
                blogViewModel = blogViewModel,
                onSortBy = {
                    blogViewModel.refresh(it)
                },
                errorCallback = errorCallback,
            )
            // Called from the composable body, so it runs on every recomposition of this branch,
            // not just once per result.
            onCallback()
        }

        is ViewState.Error -> {
            // An empty search result arrives as a ViewState.Error whose payload is
            // EmptySearchBlogResult, so it is matched first and shown as content, not as a
            // failure.
            when (state.payload) {
                is EmptySearchBlogResult -> {
                    val emptyModifier = modifier.background(iclColors.primaryContainer)
                    SearchBlogEmptyView(emptyModifier, keyword)
                    onCallback()
                }

                is ProductListErrors.NoInternetError -> {
                    NoInternetView(
                        modifier = modifier,
                        onClick = {
                            blogViewModel.searchBlogList(keyword)
                        },
                    )
                }

                else -> {
                    CommonErrorView(
                        modifier = modifier,
                        onClick = {
                            blogViewModel.searchBlogList(keyword)
                        },
                    )
                }
            }
        }
    }
}
