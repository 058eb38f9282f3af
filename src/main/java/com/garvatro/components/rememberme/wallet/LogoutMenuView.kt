/*
 * Shows a single-item dropdown menu whose colors come from the design tokens and whose only entry
 * is a text label that fires onClick. The menu's open state lives with the caller through the
 * expanded flag and onDismiss, so the caller must flip expanded itself; the item helpers run
 * inside the DropdownMenu's ColumnScope.
 */
package com.garvatro.components.rememberme.wallet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.utils.extensions.Utils
import com.garvatro.components.ui.view.TextLabelView

@Composable
public fun LogoutMenuView(
    textViewItem: TextLabelViewItem,
    expanded: Boolean,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    tokens: DesignTokens,
    modifier: Modifier = Modifier,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        containerColor = Utils.toComposeColor(Utils.formBackgroundColor(tokens)),
        shadowElevation = 5.dp,
        border = BorderStroke(1.dp, Utils.toComposeColor(Utils.formBorderColor(tokens))),
        content = {
            logoutMenuItemContent(textViewItem, onClick, modifier, this)
        })
}

@Composable
private fun logoutMenuLabelContent(textViewItem: TextLabelViewItem) {
    TextLabelView(
        style = textViewItem.style,
        state = textViewItem.state
    )
}

@Composable
private fun logoutMenuItemContent(
    textViewItem: TextLabelViewItem,
    onClick: () -> Unit,
    modifier: Modifier,
    columnScope: ColumnScope,
) {
    // Re-enters the received scope so DropdownMenuItem is called in the same column as it would be
    // if declared inline.
    with(columnScope) {
        DropdownMenuItem(text = {
            logoutMenuLabelContent(textViewItem)
        },
            onClick = onClick,
            modifier = modifier,
            colors = MenuDefaults.itemColors().copy(
                // Falls back to opaque black when the label style has no color
                textColor = textViewItem.style.style?.color ?: Utils.toComposeColor(0xFF000000)
            ),
            contentPadding = PaddingValues(16.dp)
        )
    }
}
