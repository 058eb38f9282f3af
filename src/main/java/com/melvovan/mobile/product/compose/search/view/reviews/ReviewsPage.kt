/*
 * Compose screen that shows search history and trending items from ReviewsViewModel's state and
 * reacts to its one-shot events. On ON_CREATE it sends FetchReviewsSearchHistory, and the
 * resulting state fills two sections of a lazy column whose item actions go to the
 * SearchViewModel. A NavigateToReviews event logs an analytics event and then opens the review
 * search page through ProductService.
 */
package com.melvovan.mobile.product.compose.search.view.reviews

import android.content.Context

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.mobile.base.legacy.classes.Paths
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
fun ReviewsPage(
    reviewsViewModel: ReviewsViewModel,
    searchViewModel: SearchViewModel,
) {
    // Collects only while the lifecycle is at least STARTED, and each new state triggers
    // recomposition.
    val state = reviewsViewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    reviewsViewModel.singleEvent.collectInLaunchedEffectWithLifecycle { event ->
        when (event) {
            is ReviewsViewModel.SingleEvent.NavigateToReviews -> {
                // runCatching keeps an analytics failure from stopping the navigation that
                // follows.
                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("navigation to reviews page").build()
                    )
                }
                goToReviewsSearchPage(
                    event.keyWord,
                    context,
                    reviewsViewModel.productService
                )
            }
        }
    }

    // Only ON_CREATE acts, so the history is fetched once each time the lifecycle owner is
    // created. All other events are ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                reviewsViewModel.processIntent(ReviewsViewModel.ReviewsIntent.FetchReviewsSearchHistory)
            }

            else -> {}
        }

    }

    val listState = rememberLazyListState()

    val trendingNow = state.value.treadingNow
    val searchHistory = state.value.searchHistory

    LazyColumn(
        modifier = Modifier.sizeWrapper(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These run inside the LazyColumn content block, which is not composable, so they add list
        // items in order: history above trending.
        SearchHistory(
            searchHistory,
            searchViewModel
        )

        TrendingNow(
            trendingNow, searchViewModel
        )
    }
}

/**
 * The keyword becomes a review search URL that ProductService turns into an intent. If no intent
 * results, nothing is started.
 */
private fun goToReviewsSearchPage(keyword: String, context: Context, productService: ProductService) {
    val url = Paths.getSearchReviewUrl(keyword)
    val intent = productService.parseUrl2Intent(context, url)
    intent?.let { context.startActivity(it) }
}
