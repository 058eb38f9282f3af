/*
 * Suspends while SheetState.hide runs on the given sheet, so callers need a coroutine.
 */
package com.example.ui.components

import androidx.compose.material3.SheetState

internal suspend fun hideProfilePictureSheetFromCancel(sheetState: SheetState) {
    sheetState.hide()
}
