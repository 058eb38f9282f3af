/*
 * Hides the given sheet through the suspending SheetState.hide, from within a coroutine.
 */
package com.example.ui.components

import androidx.compose.material3.SheetState

internal suspend fun hideProfilePictureSheetFromOption(sheetState: SheetState) {
    sheetState.hide()
}
