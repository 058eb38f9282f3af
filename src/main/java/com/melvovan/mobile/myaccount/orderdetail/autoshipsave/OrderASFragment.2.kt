package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import kotlinx.coroutines.launch

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {
    /**
     * Lays out the order-detail pages in a horizontal pager inside the bottom sheet.
     */
    @Composable
    fun OrderAsFlowPage(modifier: Modifier = Modifier) {
        ICLTheme {
            val focusRequester = remember {
                FocusRequester()
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            val state by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
            LaunchedEffect(Unit) {
                // The built list is not kept or returned; only the walk over orderAsFlowExtra
                // runs, once per composition entry.
                buildList {
                    viewModel.orderAsFlowExtra.mapTo(this) {
                        R.layout.fragment_order_as_choose_product
                    }
                }
            }
            LaunchedEffect(state) {
                // Focus is requested again on every return to RESUMED, so the pager keeps
                // receiving key events after the sheet has been paused.
                if (state == Lifecycle.State.RESUMED) {
                    focusRequester.requestFocus()
                }
            }
            val newScope = rememberCoroutineScope()
            val displayHeight =
                LocalContext.current.resources.displayMetrics.heightPixels.toDp()
            // Caps the pager 44 dp short of the full display height; on a 800 dp display the sheet
            // is at most 756 dp tall.
            val maxHeightPx =
                displayHeight - 44.dp
            val pagerState = rememberPagerState(
                pageCount = { viewModel.pageFlow.size }
            )
            LaunchedEffect(pagerState, newScope) {
                viewModel.pageStatus.collect { page ->
                    newScope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                }
            }
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    .heightIn(max = maxHeightPx)
                    .focusRequester(focusRequester)
                    .focusable()
                    .onKeyEvent { pageKeyListener(it) },
            ) {
                // The page index is passed as the initial scroll position, so page 2 starts 2
                // pixels down, which puts it at 1 rather than 2 when its range is larger.
                val scrollState = rememberScrollState(it)
                // 2: at the top, 1: in between, 3: at the bottom, 4: not scrollable
                val pageEdge by remember(it) {
                    derivedStateOf {
                        when {
                            // Checked in this order so a page with no scroll range (maxValue 0)
                            // never reads as top or bottom; with value 0 and maxValue 0 it falls
                            // through to 4.
                            scrollState.value == 0 && scrollState.maxValue > 0 -> 2
                            // The range excludes maxValue, so a page scrolled fully down is 3
                            // here, not 1; for maxValue 500 the values 1 through 499 give 1.
                            scrollState.value in 1..<scrollState.maxValue -> 1
                            scrollState.value == scrollState.maxValue && scrollState.maxValue > 0 -> 3
                            else -> 4
                        }
                    }
                }
                // A page index the pager reports beyond the current pageFlow list renders nothing
                // instead of throwing.
                viewModel.pageFlow.getOrNull(it)?.let { flow ->
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                colorResource(R.color.ColorBgWhite),
                                RoundedCornerShape(
                                    topStart = 16.dp,
                                    topEnd = 16.dp
                                )
                            )
                    ) {
                        AutoShipPage(
                            flow = flow,
                            scrollState = scrollState,
                            scope = newScope,
                            pagerState = pagerState,
                            page = it,
                            edge = pageEdge,
                        )
                    }
                }
            }
        }
    }
}
