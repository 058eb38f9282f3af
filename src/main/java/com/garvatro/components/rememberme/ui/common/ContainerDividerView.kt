/*
 * Draws a full-width horizontal rule coloured with the border colour taken from the design tokens.
 */
package com.garvatro.components.rememberme.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.utils.extensions.Utils

/**
 * A divider for the container layout
 */
@Composable
internal fun ContainerDivider(tokens: DesignTokens?) {
    // The line is painted by a 1dp border on a 1dp-high Spacer rather than by a background fill,
    // so raising the height without widening the border would leave a hollow outlined box.
    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .border(1.dp, Color(Utils.borderColor(tokens)))
    )
}
