/*
 * Acts as a Compose effect's dispose result, removing the dialog window tied to the given view.
 */
package com.melvovan.android.compose.ui.bottomsheet

import android.view.View

import androidx.compose.runtime.DisposableEffectResult

internal class WindowDisposable(
    private val view: View
) : DisposableEffectResult {
    override fun dispose() {
        ComposeDialogWindowManager.removeWindowFromView(view)
    }
}
