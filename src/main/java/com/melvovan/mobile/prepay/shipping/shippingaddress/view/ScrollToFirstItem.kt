/*
 * Returns a suspend block that jumps the list to its first item without animating.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

fun scrollToFirstItem(lazyListState: LazyListState): suspend CoroutineScope.() -> Unit {
    return {
        lazyListState.scrollToItem(0)
    }
}
