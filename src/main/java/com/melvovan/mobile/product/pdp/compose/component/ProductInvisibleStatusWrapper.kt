/*
 * Shows content unless the PDP state flow's out-of-stock type is ProductNotFound or
 * CustomerInvisible; a null outOfStock counts as visible.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.mobile.product.pdp.compose.OutOfStockType
import com.melvovan.mobile.product.pdp.compose.localPdpContextStore

@Composable
fun ProductInvisibleStatusWrapper(
    hideWhenInvisible: Boolean = true,
    content: @Composable () -> Unit,
) {
    val context = localPdpContextStore.current
    // With no context store, content renders unconditionally and the function returns early.
    val state by (context ?: return content()).state.collectAsStateWithLifecycle()
    val isInvisible = state.outOfStock?.type == OutOfStockType.ProductNotFound ||
            state.outOfStock?.type == OutOfStockType.CustomerInvisible
    // Passing hideWhenInvisible = false renders content regardless of status.
    if (!hideWhenInvisible || !isInvisible) {
        content()
    }
}
