/*
 * Builds the search landing screen: a green top bar holds the search input, an optional barcode
 * scan button, a voice button and a close button, and a four-page pager of search content sits
 * below it. The pager opens on the page given by the caller or, failing that, on the page stored
 * in the view model. Each page change is written back to the model. Trending items are requested
 * once when the screen enters composition. UI flags come from the model's view state, which is
 * collected in a lifecycle-aware way.
 */
package com.melvovan.mobile.product.compose.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.compose.search.view.ui.Close
import com.melvovan.mobile.product.compose.search.view.ui.ScanBarCode
import com.melvovan.mobile.product.compose.search.view.ui.Voice
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.compose.theme.Green08
import com.melvovan.mobile.product.util.sizeWrapper

@Composable
fun SearchLanding(
    modifier: Modifier,
    model: SearchViewModel = viewModel(),
    initialPage: Int? = null
) {
    // The requester is remembered so the same instance survives recompositions, and it is handed
    // to SearchHead.
    val requester = remember { FocusRequester() }

    // A non-null initialPage wins over model.currentPage. For example, initialPage 2 opens the
    // third page even if the model stored 0. The page count is fixed at 4.
    val pagerState = rememberPagerState(
        initialPage = initialPage ?: model.currentPage,
        pageCount = { 4 }
    )

    val context = LocalContext.current

    val state by model.viewState.collectAsStateWithLifecycle()

    // The effect is keyed on pagerState, so collection restarts only if the pager state instance
    // changes. snapshotFlow emits the current page first and then each change, which keeps
    // model.currentPage in step for the next time this screen is composed.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            model.currentPage = page
        }
    }

    // The Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.processIntent(SearchScreenIntent.GetTrendingNow)
    }

    Column(
        modifier = modifier.sizeWrapper(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Search bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Green08)
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = 16.dp,
                        end = 8.dp,
                        top = 10.dp,
                        bottom = 10.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) lets the white input field take the width left over after the spacer
                // and the trailing buttons are measured.
                Row(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(6.dp))
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 4.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Spacer(Modifier.size(8.dp))
                    SearchHead(model, requester)
                }

                Spacer(Modifier.size(16.dp))

                // The scan button appears only when the view state flag is set, while Voice and
                // Close are always shown.
                if(state.showScanCode) {
                    ScanBarCode(model)
                }

                Voice(model)
                // The analytics call is wrapped in runCatching so that a logging failure cannot
                // stop the finish call. If getActivity yields null, nothing is closed.
                Close {
                    runCatching {
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("close search landing page")
                                .build()
                        )
                    }
                    // Close the search landing page
                    context.getActivity()?.finish()
                }
            }
        }

        // SearchDetail shares this pagerState, so the page it shows is the one tracked and saved
        // above.
        SearchDetail(pagerState, model)
    }
}
