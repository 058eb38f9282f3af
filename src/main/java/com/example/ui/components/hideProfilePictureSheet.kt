/*
 * Hides the given sheet via SheetState.hide, which suspends, so call from a coroutine.
 */
package com.example.ui.components

import androidx.compose.material3.SheetState

internal suspend fun hideProfilePictureSheet(sheetState: SheetState) {
    sheetState.hide()
}
