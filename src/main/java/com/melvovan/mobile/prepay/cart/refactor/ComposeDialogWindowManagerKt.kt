/*
 * While it stays in composition, this finds the dialog window that hosts the current Compose view
 * and registers it with ComposeDialogWindowManager. When the effect is disposed, it unregisters
 * that window. If no ancestor provides a dialog window, nothing is registered.
 */
package com.melvovan.mobile.prepay.cart.refactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.aop.plugin.HandleExceptionUtils

@Composable
fun RegisterComposeDialogWindow() {
    val currentView = LocalView.current
    
    // Keying on the view means a new view disposes the old registration and registers again.
    DisposableEffect(currentView) {
        try {
            // This walks up the parent chain, starting above the view, until a parent is null, and
            // the nearest DialogWindowProvider ancestor wins.
            val dialogWindowProvider = generateSequence(currentView.parent) {
                try {
                    it.parent
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "RegisterComposeDialogWindow\$lambda\$3\$lambda\$2\$lambda\$0", e, "Checkout"
                    )
                    null
                }
            }
                .filterIsInstance<DialogWindowProvider>()
                .firstOrNull()
            val dialogWindow = dialogWindowProvider?.window
            
            dialogWindow?.let { window ->
                ComposeDialogWindowManager.setDialogWindow(window)
            }
            
            onDispose {
                try {
                    // The window captured at registration is used here, and a null one makes
                    // clearDialogWindow return at once.
                    ComposeDialogWindowManager.clearDialogWindow(dialogWindow)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("dispose", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("RegisterComposeDialogWindow\$lambda\$3\$lambda\$2", e, "Checkout")
            // DisposableEffect has to return a disposal result, so the failure path still supplies
            // an empty one.
            onDispose { }
        }
    }
}
