/*
 * Adapts a pager scroll to a plain callback. Each call launches a new coroutine in scope that asks
 * the fragment to scroll pageState back, using the page fixed at construction.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollBackLauncher(
    private val scope: CoroutineScope,
    private val fragment: OrderASFragment,
    private val pageState: PagerState,
    private val page: Int,
) : () -> Unit {

    override fun invoke() = launchScroll()

    private fun launchScroll() {
        scope.launch {
            fragment.scrollToPreviousPage(pageState, page)
        }
    }
}
