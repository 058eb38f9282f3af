/*
 * Provides a composable overlay for checkout loading: a full-size Spacer consumes touch events so
 * taps do not reach the content beneath it.
 */
package com.melvovan.mobile.product.compose

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents

/**
 * 结账加载中提示,用于阻止用户在此过程中点击界面上其他信息
 */
internal val checkoutLoadingOverlay: @Composable () -> Unit = {
    val view = LocalView.current
    val ownerView = view.getParent()
    // 在 Dialog 中时去掉遮罩并使窗口背景透明
    val window = (if (ownerView is DialogWindowProvider) ownerView else null)?.window
    if (window != null) {
        // Inside a dialog window, the dim is removed and the background is made transparent, so
        // only the touch-blocking spacer covers the screen and no shade is visible.
        window.setDimAmount(0.0f)
        window.setBackgroundDrawable(ColorDrawable(0))
    }
    Spacer(Modifier.fillMaxSize().consumeTouchEvents())
}
