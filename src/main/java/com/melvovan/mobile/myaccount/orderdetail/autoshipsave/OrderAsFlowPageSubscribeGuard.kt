/*
 * Subscribe handler that blocks subscribing for a melatonin-warning product until
 * auMelatoninChecked is set, and shows an error toast instead.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.pager.PagerState
import com.melvovan.mobile.myaccount.util.hideToast
import com.melvovan.mobile.myaccount.util.showErrorToast
import kotlinx.coroutines.CoroutineScope

internal class OrderAsFlowPageSubscribeGuard(
    private val fragment: OrderASFragment,
    private val melatoninErrorString: String,
    private val scope: CoroutineScope,
    private val pageState: PagerState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        // Example: for a warning product with the flag false, the current toast is hidden and
        // melatoninErrorString is shown. Once the flag is toggled to true, subscribe runs with the
        // stored scope, pager state and page.
        if (fragment.isMelatoninWarningProduct && !fragment.auMelatoninChecked) {
            fragment.hideToast(false)
            fragment.showErrorToast(melatoninErrorString)
        } else {
            fragment.subscribe(scope = scope, pageState = pageState, page = page)
        }
    }
}
