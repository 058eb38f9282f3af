/*
 * Suspends until the sheet has finished hiding and only then calls the dismiss callback, so the
 * caller is told only after the hide animation ends.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.material3.SheetState

private suspend fun hideSheetThenDismiss(
    state: SheetState,
    onDismissRequest: () -> Unit,
) {
    state.hide()
    onDismissRequest()
}
