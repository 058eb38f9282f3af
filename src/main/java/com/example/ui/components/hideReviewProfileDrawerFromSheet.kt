/*
 * Hides the given sheet; SheetState.hide suspends, so invoke from a coroutine.
 */
package com.example.ui.components

import androidx.compose.material3.SheetState

internal suspend fun hideReviewProfileDrawerFromSheet(sheetState: SheetState) {
    sheetState.hide()
}
