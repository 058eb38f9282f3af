/*
 * Click handler that stores a coroutine scope, pager state and page index, and passes them to the
 * fragment's continueToDeliveryDetails each time it is invoked.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class OrderAsFlowPageContinue(
    private val fragment: OrderASFragment,
    private val scope: CoroutineScope,
    private val pageState: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.continueToDeliveryDetails(scope = scope, pageState = pageState, page = page)
    }
}
