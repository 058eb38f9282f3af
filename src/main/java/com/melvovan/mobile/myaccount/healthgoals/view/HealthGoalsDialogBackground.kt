/*
 * Draws a full-size layer with the consumeTouchEvents modifier and, when it is hosted by a dialog
 * window, clears that window's dim and background.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents

@Composable
internal fun HealthGoalsDialogBackground() {
    // Makes the hosting dialog window transparent and undimmed
    val dialogWindow =
        (LocalView.current.parent as? DialogWindowProvider)?.window
    // The window is null when the view's parent is not a DialogWindowProvider; then only the
    // spacer is drawn.
    if (dialogWindow != null) {
        dialogWindow.setDimAmount(0f)
        dialogWindow.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }
    // Sized to fill all available space, so the touch-consuming modifier covers the whole dialog
    // area.
    Spacer(
        modifier =
        Modifier
            .fillMaxSize()
            .consumeTouchEvents()
    )
}
