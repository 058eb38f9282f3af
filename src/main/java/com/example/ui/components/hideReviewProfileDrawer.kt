/*
 * Calls the suspending SheetState.hide on the given sheet, so it must run inside a coroutine.
 */
package com.example.ui.components

import androidx.compose.material3.SheetState

internal suspend fun hideReviewProfileDrawer(sheetState: SheetState) {
    sheetState.hide()
}
