/*
 * Computes the tallest a popup may be: the window height minus the system bars and the drawer's
 * top and bottom padding.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp

import com.melvovan.android.compose.ui.toDp

object PopupConfig {
    val maxHeight: Dp
        @Composable
        get() {
            // containerSize is in pixels and is converted to dp before any subtraction. Being a
            // composable getter, it must be read during composition and tracks the current window
            // and insets.
            val containerSize = LocalWindowInfo.current.containerSize

            val screenHeight = containerSize.height.toDp()
            val navigationBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() // 状态栏高度
            // For example, an 800 dp window with a 48 dp navigation bar and a 24 dp status bar
            // leaves 728 dp, before the drawer padding is taken off.
            val maxHeight = screenHeight - navigationBottom - statusBarHeight - DrawerConfig.paddingTop - DrawerConfig.paddingBottom
            return maxHeight
        }

}
