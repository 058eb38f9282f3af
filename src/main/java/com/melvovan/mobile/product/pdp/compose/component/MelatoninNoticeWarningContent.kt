/*
 * Shows the melatonin notice with a warning icon, whose dialog action dismisses the popup.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun MelatoninNoticeWarningContent(
    popup: MelatoninNoticePopup,
) {
    // Keyed on popup, so recompositions reuse one lambda until the popup instance changes.
    val onDismiss = remember(popup) { { popup.dismiss() } }

    MelatoninNoticeWithWarningIcon(
        activity = popup.activity,
        callackDialogAction = onDismiss,
    )
}
