/*
 * Renders the body of the V2 info dialog as a center region followed by a footer region, with no
 * header or title. Each region shows the caller's slot when one is given, and otherwise a themed
 * default built from the string parameters.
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

// Body of the V2 info dialog: custom slots win, otherwise the content text and operation button are shown.
@Composable
internal fun CommonInfoDialogV2Content(
    center: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    content: String,
    operationName: String,
    operation: (() -> Unit)?,
) {
    if (center != null) {
        center()
    } else {
        // The default text sits 8dp below whatever precedes it and renders even when content is
        // empty.
        Text(
            text = content,
            modifier = Modifier.padding(top = 8.dp),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
        )
    }
    if (footer != null) {
        footer()
    } else {
        // The default button fills the width, and a null operation makes its tap a no-op.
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
