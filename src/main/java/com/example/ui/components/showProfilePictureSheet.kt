/*
 * Shows the given sheet via SheetState.show, which suspends, so call from a coroutine.
 */
package com.example.ui.components

import androidx.compose.material3.SheetState

internal suspend fun showProfilePictureSheet(sheetState: SheetState) {
    sheetState.show()
}
