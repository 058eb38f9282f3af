package com.melvovan.mobile.product.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melvovan.android.compose.ui.theme.ICLTokenTheme

/**
 * Full Compose screen content for the tooltip popup.
 * Reads arguments from the fragment and hosts [TooltipPopup].
 */
@Composable
internal fun TooltipContent(fragment: TooltipFragment) {
    ICLTokenTheme {
        val title = fragment.arguments?.getString("title")
        // A missing message becomes an empty string, while a missing title stays null.
        val message = fragment.arguments?.getString("message") ?: ""
        // Without arguments the message is treated as plain text.
        val payloadIsHtml = fragment.arguments?.getBoolean("isHtml") ?: false

        TooltipPopup(
            title = title,
            message = message,
            useHtml = payloadIsHtml,
            onDismiss = remember(fragment) { { fragment.dismiss() } },
        )
    }
}
