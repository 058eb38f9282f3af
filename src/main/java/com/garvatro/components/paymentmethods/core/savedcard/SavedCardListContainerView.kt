/*
 * Composables that frame a saved-card list in a full-width surface whose shape, fill, text color
 * and 1dp border all come from the design tokens, plus a divider drawn in the same border color.
 * Rows passed as content stack top to bottom, and callers can place the divider between them so
 * separators match the outer border.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.utils.extensions.Utils

@Composable
fun SavedCardListContainerView(
    tokens: DesignTokens,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Both elevations are 0, so no shadow is drawn and the 1dp border alone outlines the list.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = Utils.toFormShape(tokens),
        color = Utils.toComposeColor(Utils.backgroundColor(tokens)),
        contentColor = Utils.toComposeColor(Utils.primaryColor(tokens)),
        border = BorderStroke(1.dp, Utils.toComposeColor(Utils.borderColor(tokens))),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content rows are laid out in order from the top-start corner, with no added spacing.
            content()
        }
    }
}

@Composable
fun SavedCardListDividerView(tokens: DesignTokens) {
    // An empty Column with a fixed 1dp height and a background acts as the line, spanning the full
    // parent width; its arrangement settings have no effect because it has no children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Utils.toComposeColor(Utils.borderColor(tokens))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {}
}
