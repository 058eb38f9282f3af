/*
 * Confirm callback for a sort sheet that reads the chosen option from shared Compose state each
 * time it is called.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Applies the currently selected sort option, then closes the sheet.
class SortAndHideSheetLauncher<T>(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onSortBy: (T) -> Unit,
    private val sortByStateDelegate: MutableState<T>,
) : () -> Unit {
    override fun invoke() {
        // The value is read at call time, not at construction. onSortBy runs before the hide is
        // launched, so the sort still applies if the scope is cancelled.
        onSortBy(sortByStateDelegate.value)
        coroutineScope.launch {
            sheetState.hide()
        }
    }
}
