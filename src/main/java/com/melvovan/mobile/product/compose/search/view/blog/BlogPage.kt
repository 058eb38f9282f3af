/*
 * Renders the blog search tab as a lazy column of search history and trending keywords taken from
 * BlogViewModel's view state, and loads saved history when the lifecycle reaches ON_CREATE.
 * Navigation is event-driven: when the view model emits NavigateToBlog, an analytics event is
 * logged and goToBlogSearchPage starts the blog search screen for that keyword.
 */
package com.melvovan.mobile.product.compose.search.view.blog

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.search.helper.OnLifecycleEvent
import com.melvovan.mobile.product.compose.search.helper.collectInLaunchedEffectWithLifecycle
import com.melvovan.mobile.product.compose.search.view.SearchHistory
import com.melvovan.mobile.product.compose.search.view.TrendingNow
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.mobile.service.ProductService

@Composable
fun BlogPage(blogViewModel: BlogViewModel, searchViewModel: SearchViewModel) {
    // The screen recomposes whenever the view model emits a new state.
    val viewState by blogViewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // NavigateToBlog is the only event case, and the when needs no else because SingleEvent is
    // sealed.
    blogViewModel.singleEvent.collectInLaunchedEffectWithLifecycle { event ->
        when (event) {
            is BlogViewModel.SingleEvent.NavigateToBlog -> {
                // Analytics failures are swallowed here so they never block the navigation below.
                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("navigation to blog article page")
                            .build()
                    )
                }
                goToBlogSearchPage(event.keyWord, context, blogViewModel.productService)
            }
        }
    }
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Every lifecycle event other than ON_CREATE is ignored, so history is read from
                // disk only at creation.
                blogViewModel.processIntent(BlogViewModel.BlogIntent.FetchBlogSearchHistory)
            }

            else -> {}
        }
    }
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.sizeWrapper(),
        state = listState,
        reverseLayout = false,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both sections read their lists from the blog view state but are handed the shared
        // searchViewModel, not blogViewModel.
        SearchHistory(
            viewState.searchHistory,
            searchViewModel
        )
        TrendingNow(
            viewState.treadingNow,
            searchViewModel
        )
    }
}

// Opens the blog search screen and closes the hosting activity, if any.
private fun goToBlogSearchPage(keyword: String, context: Context, productService: ProductService) =
    try {
        // A null intent means no screen is started and the host is not finished; any exception
        // from building or starting the intent is passed to HandleExceptionUtils instead of
        // propagating.
        productService.getBlogSearchIntent(context, keyword)?.let { intent ->
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("goToBlogSearchPage", ex, "Product")
    }
