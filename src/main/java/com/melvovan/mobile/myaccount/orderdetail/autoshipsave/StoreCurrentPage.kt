/*
 * Stores the given pager state and coroutine scope in the fragment's fields, replacing any pair
 * stored before.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal fun OrderASFragment.storeCurrentPage(pageState: PagerState, scope: CoroutineScope) {
    currentPagerState = pageState
    currentCoroutineScope = scope
}
