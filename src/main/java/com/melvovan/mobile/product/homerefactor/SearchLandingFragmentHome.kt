/*
 * Hosts a search screen: onCreateView builds a ComposeView with a four-page pager rendered by
 * SearchDetail, and composeTopBar draws a green bar holding the search field, an optional scan
 * button, and voice and close controls. Both parts share one SearchViewModel. The pager writes
 * each page change back into viewModel.currentPage, so a pager built later without an
 * "initial_page" argument reopens on that page. When the top bar first enters composition, it
 * requests trending items and focuses the search field.
 */
package com.melvovan.mobile.product.homerefactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.product.compose.search.view.SearchHead
import com.melvovan.mobile.product.compose.search.view.SearchDetail
import com.melvovan.mobile.product.compose.search.view.ui.ScanBarCode
import com.melvovan.mobile.product.compose.search.view.ui.Close
import com.melvovan.mobile.product.compose.search.view.ui.Voice
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.product.compose.theme.green08
import com.melvovan.mobile.product.di.context.ProductComponent
import org.koin.android.viewmodel.ext.android.viewModel

class SearchLandingFragmentHome: HomeFragment(), ProductComponent {

    /**
     * Resolved lazily through Koin's viewModel delegate on first access, and shared by the pager
     * and the top bar.
     */
    private val viewModelDelegate: SearchViewModel by viewModel()

    /**
     * Reads the argument once, on first access; later changes to arguments are not seen. The
     * result is null when there are no arguments, the key is absent, or reading throws; in that
     * last case the exception goes to HandleExceptionUtils under the "Product" tag.
     */
    private val initialPageDelegate by lazy {
        try {
            // The containsKey check matters because getInt returns 0 for a missing key, which
            // would look the same as an explicit request for page 0.
            arguments?.takeIf { it.containsKey("initial_page") }?.getInt("initial_page")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "initialPage_delegate\$lambda\$0",
                e,
                "Product"
            )
            null
        }
    }

    // 公有只读属性
    val viewModel: SearchViewModel
        get() = viewModelDelegate

    private val initialPage: Int?
        get() = initialPageDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no attached context this returns null and no view is created.
        return context?.let {
            ComposeView(it).apply {
                setContent {
                    // The argument wins over the remembered page: with initial_page = 2 and
                    // viewModel.currentPage = 0, the pager opens on page 2. Without the argument
                    // it opens on the view model's page. The page count is fixed at four.
                    val pagerState = rememberPagerState(
                        initialPage = initialPage ?: viewModel.currentPage
                    ) {
                        4
                    }

                    // Keyed on pagerState, so the collector lives as long as this state does.
                    // snapshotFlow emits the starting page and then each distinct change, keeping
                    // the view model's page in step with the pager.
                    LaunchedEffect(pagerState) {
                        snapshotFlow { pagerState.currentPage }.collect { newPage ->
                            viewModel.currentPage = newPage
                        }
                    }

                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // SearchDetail gets the same pager state and view model, so it renders
                        // against the state the top bar also reads and updates.
                        SearchDetail(pagerState, viewModel)
                    }
                }
            }
        }
    }

    @Composable
    override fun composeTopBar() {
        // The FocusRequester is remembered so that the instance handed to SearchHead survives
        // recomposition.
        val focusRequester = remember { FocusRequester() }
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // The Unit key runs this block once per entry into composition. requestFocus runs here,
        // after SearchHead has attached the requester, rather than during composition.
        LaunchedEffect(Unit) {
            viewModel.processIntent(SearchScreenIntent.GetTrendingNow)
            focusRequester.requestFocus()
        }
        Box(
            modifier = Modifier
                .semantics {
                    // Exposes test tags as resource ids for UI automation.
                    testTagsAsResourceId = true
                }
                .fillMaxWidth()
                .height(60.dp)
                .background(green08)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(green08)
                    .align(alignment = Alignment.Center)
                    .padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 8.dp,
                        bottom = 10.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) makes the white rounded field take whatever width is left after the
                // spacer and the icons.
                Row(
                    modifier = Modifier
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(
                            start = 12.dp,
                            top = 4.dp,
                            end = 0.dp,
                            bottom = 4.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.size(8.dp))
                    SearchHead(viewModel, focusRequester)
                }
                Spacer(modifier = Modifier.size(16.dp))
                // The scan control appears only when viewState.showScanCode is true, and it
                // disappears on recomposition when the flag turns false. Voice and Close are
                // always shown.
                if(viewState.showScanCode){
                    ScanBarCode(viewModel)
                }
                Voice(viewModel)
                Close {
                    // Goes back only when the host activity is an MelvoVanNavigation. Otherwise
                    // tapping Close does nothing.
                    activity?.let {
                        if(it is MelvoVanNavigation){
                            it.popBackStack()
                        }
                    }
                }
            }
        }
    }
}
