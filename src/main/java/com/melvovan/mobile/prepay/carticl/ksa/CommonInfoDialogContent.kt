/*
 * Renders the body of an info dialog as three regions stacked in call order: header, center, then
 * footer. Each region shows either the caller's composable slot or a themed default built from the
 * string parameters, so a region's strings are ignored once its slot is given.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.theme.ICLTokens

// Body of the info dialog: custom slots win, otherwise the title, content text and operation button are shown.
@Composable
internal fun CommonInfoDialogContent(
    header: (@Composable () -> Unit)?,
    title: String?,
    center: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    content: String,
    operationName: String,
    operation: (() -> Unit)?,
) {
    // A header slot replaces the title entirely, even when the title is non-blank.
    if (header != null) {
        header()
    } else {
        // A null, empty or whitespace-only title emits nothing, so no title line appears.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.titleH4,
            )
        }
    }
    if (center != null) {
        center()
    } else {
        // The default body text renders even for an empty content string, with 12dp above it.
        Text(
            text = content,
            modifier = Modifier.padding(top = 12.dp),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
        )
    }
    if (footer != null) {
        footer()
    } else {
        // With a null operation the button still renders, but a tap does nothing.
        ICLFilledButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            colors = FilledButtonColors.primary,
            text = operationName,
            onClick = { operation?.invoke() },
        )
    }
}
