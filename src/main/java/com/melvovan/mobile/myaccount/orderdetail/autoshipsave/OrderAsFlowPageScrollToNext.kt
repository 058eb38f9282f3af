/*
 * Click handler that hides the fragment's toast and then moves the pager on from the given page
 * through scrollToNextPage.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.pager.PagerState
import com.melvovan.mobile.myaccount.util.hideToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OrderAsFlowPageScrollToNext(
    private val fragment: OrderASFragment,
    private val scope: CoroutineScope,
    private val pageState: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.hideToast(false)
        // The toast is hidden at once. The scroll runs in a coroutine on scope, so it stops if
        // that scope is cancelled.
        scope.launch {
            fragment.scrollToNextPage(pageState = pageState, page = page)
        }
    }
}
