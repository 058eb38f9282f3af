/*
 * Hosts the tooltip's Compose UI. It reads title and content from the Tooltip's arguments, limits
 * the height to 80% of the window container, and renders TooltipDialogContent inside
 * ICLTokenTheme.
 */
package com.melvovan.mobile.prepay.cart.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalWindowInfo
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.toDp

@Suppress("KDocMissingDocumentation")
internal class TooltipWindowContent(
    private val tooltip: Tooltip,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        // The dialog may take at most 80% of the window height
        val maxHeight = (LocalWindowInfo.current.containerSize.height * 0.8).toInt().toDp()
        // Missing arguments or keys yield null, and the dialog content then skips that section.
        val title = tooltip.arguments?.getString("title")
        val content = tooltip.arguments?.getString("content")
        ICLTokenTheme {
            TooltipDialogContent(
                maxHeight = maxHeight,
                title = title,
                content = content,
                view = view,
                tooltip = tooltip,
            ).invoke()
        }
    }
}
