/*
 * Registers the dialog window hosting the current view with ComposeDialogWindowManager while this
 * composable stays in composition.
 */
@file:JvmName("ComposeDialogWindowManagerKt")

package com.melvovan.android.compose.ui.bottomsheet

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

@SuppressLint("FrequentlyChangingValue")
@Composable
fun RegisterComposeDialogWindow() {
    val view = LocalView.current
    DisposableEffect(view) {
        val window= ComposeDialogWindowManager.getWindow(view)
        ComposeDialogWindowManager.addWindow(window)
        // This removes the same window that was added, so a new view swaps the registration.
        onDispose {
            ComposeDialogWindowManager.removeWindow(window)
        }
    }
}
