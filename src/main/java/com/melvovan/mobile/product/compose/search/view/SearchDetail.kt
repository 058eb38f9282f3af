/*
 * Shows search results as a tab row above a horizontal pager, both driven by the caller's
 * PagerState, so the selected tab follows swipes and a tab tap scrolls the pager. Tab titles come
 * from SearchViewModel's view state. Each tap first sends a ShowScanCode intent, true only for the
 * products tab, and then scrolls. Each pager page picks its PageType by index, fetches that page's
 * view model from viewModelMap and draws the matching page, or nothing if the lookup or cast
 * fails.
 */
package com.melvovan.mobile.product.compose.search.view

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.compose.search.view.blog.BlogPage
import com.melvovan.mobile.product.compose.search.view.blog.BlogViewModel
import com.melvovan.mobile.product.compose.search.view.orders.OrdersPage
import com.melvovan.mobile.product.compose.search.view.orders.OrdersViewModel
import com.melvovan.mobile.product.compose.search.view.products.ProductsPage
import com.melvovan.mobile.product.compose.search.view.products.ProductsViewModel
import com.melvovan.mobile.product.compose.search.view.reviews.ReviewsPage
import com.melvovan.mobile.product.compose.search.view.reviews.ReviewsViewModel
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.compose.theme.green08
import com.melvovan.mobile.product.compose.theme.offBlack
import com.melvovan.mobile.product.compose.theme.primaryGreen
import com.melvovan.mobile.product.compose.theme.tab
import kotlinx.coroutines.launch

@Composable
fun SearchDetail(
    pagerState: PagerState,
    searchViewModel: SearchViewModel,
) {
    // The scope belongs to this composition and lets the tab click handler run the suspending
    // scrollToPage.
    val scope = rememberCoroutineScope()
    // The state is collected only while the lifecycle is at least STARTED, and new view states
    // recompose the tabs.
    val state = searchViewModel.viewState.collectAsStateWithLifecycle()
    
    // Titles are string resource ids, and their count alone sets how many tabs appear, apart from
    // the pager's page count.
    val pageTitles = state.value.pageTitles

    TabRow(
        // Our selected tab is our current page
        selectedTabIndex = pagerState.currentPage,
        containerColor = Color.White,
        contentColor = Color.Black,
        indicator = { tabPositions ->
            if (pagerState.currentPage < tabPositions.size) {
                // The indicator is drawn only when the current page has a tab position. For
                // example, with 3 titles and currentPage 3, no indicator is drawn instead of
                // indexing past the list.
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    color = primaryGreen
                )
            }
        },
        // Add tabs for all of our pages
        tabs = {
            pageTitles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        searchViewModel.processIntent(
                            SearchScreenIntent.ShowScanCode(
                                index == PageType.ProductsPage.type
                            )
                        )
                        scope.launch {
                            // scrollToPage jumps straight to the page without animation, and it
                            // runs after the intent has been sent.
                            pagerState.scrollToPage(index)
                        }
                    },
                    text = { ICLText(stringResource(title), style = tab) },
                    selectedContentColor = green08,
                    unselectedContentColor = offBlack,
                )
            }
        },
    )
    // The page count and current page come from the caller's pagerState, which the tab row reads
    // too.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.testTag("HorizontalPager")
    ) { index ->
        val type = PageType.entries[index]
        // The when covers every PageType, so each page index has a branch.
        when (type) {
            PageType.ProductsPage -> {
                // The as? cast gives null when the map has no entry or holds another type, and
                // then the page stays empty.
                val model =
                    searchViewModel.viewModelMap[PageType.entries[PageType.ProductsPage.type]] as? ProductsViewModel
                model?.let { ProductsPage(it, searchViewModel) }
            }

            // Same lookup as the products page, for the reviews entry.
            PageType.ReviewsPage -> {
                val model =
                    searchViewModel.viewModelMap[PageType.entries[PageType.ReviewsPage.type]] as? ReviewsViewModel
                model?.let { ReviewsPage(it, searchViewModel) }
            }

            // Same lookup, for the orders entry.
            PageType.OrdersPage -> {
                val model =
                    searchViewModel.viewModelMap[PageType.entries[PageType.OrdersPage.type]] as? OrdersViewModel
                model?.let { OrdersPage(it, searchViewModel) }
            }

            // Same lookup, for the blog entry.
            PageType.BlogPage -> {
                val model =
                    searchViewModel.viewModelMap[PageType.entries[PageType.BlogPage.type]] as? BlogViewModel
                model?.let { BlogPage(it, searchViewModel) }
            }
        }
    }
}
