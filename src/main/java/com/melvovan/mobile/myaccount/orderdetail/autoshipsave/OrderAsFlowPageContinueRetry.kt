/*
 * Retry handler that works like OrderAsFlowPageContinue: on every invoke it passes its stored
 * scope, pager state and page index to continueToDeliveryDetails.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class OrderAsFlowPageContinueRetry(
    private val fragment: OrderASFragment,
    private val scope: CoroutineScope,
    private val pageState: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.continueToDeliveryDetails(scope = scope, pageState = pageState, page = page)
    }
}
