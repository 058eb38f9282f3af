package com.melvovan.mobile.myaccount.healthgoals.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

@Composable
internal fun RegisterComposeDialogWindow() {
    // 获取当前 Compose 的 View 实例
    val view = LocalView.current
    // 查找所在 Dialog 的 Window 并注册，释放时清除
    DisposableEffect(view) {
        // Walks up the view parents to the nearest DialogWindowProvider; outside a dialog the
        // result is null and nothing is registered.
        val window = generateSequence(view.parent) { it.parent }
            .filterIsInstance<DialogWindowProvider>()
            .firstOrNull()
            ?.window
        window?.let {
            ComposeDialogWindowManager.setDialogWindow(window)
        }

        onDispose {
            // Runs with the same window found above, which may be null when no dialog was found.
            ComposeDialogWindowManager.clearDialogWindow(window)
        }
    }
}
