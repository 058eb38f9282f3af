package com.melvovan.mobile.prepay.compose.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents

object `ComposableSingletons$CheckoutLoadingKt` {
    /**
     * Touch events are consumed so nothing behind this content gets input. When the view is not
     * hosted in a dialog window, the cast yields null. The window styling is then skipped, but the
     * full-size spacer still blocks touches.
     */
    internal val `lambda$-596838788`: @Composable () -> Unit = {
        // Get the dialog window to modify its background
        val localView = LocalView.current
        (localView.parent as? DialogWindowProvider)?.window?.apply {
            // Remove the dim overlay from the system window
            setDimAmount(0f)
            // Set window background to fully transparent
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .consumeTouchEvents()
        )
    }
}
