/*
 * Applies the currently selected sort value of any type T, then closes the modal bottom sheet on
 * the given scope.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlogListSortSheetLauncher<T>(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onSortBy: (T) -> Unit,
    private val sortByStateDelegate: MutableState<T>,
) : () -> Unit {
    override fun invoke() {
        // The callback runs synchronously before hide is launched, so it receives the value held
        // when invoke is called.
        onSortBy(sortByStateDelegate.value)
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
