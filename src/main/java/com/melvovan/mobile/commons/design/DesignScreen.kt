package com.melvovan.mobile.commons.design

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The design sample screen: the scrollable column of sample buttons, progress indicators and the
 * alert dialog.
 */
@Composable
fun DesignScreen() {
    `ComposableSingletons$ComposeFragmentKt`.designScreenContent()
}

/**
 * Alert dialog with an icon, a title, a text and Confirm / Dismiss buttons; tapping outside or
 * Dismiss calls onDismissRequest, Confirm calls onConfirmation.
 */
@Composable
fun AlertDialogExample(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogTitle: String,
    dialogText: String,
    icon: ImageVector,
) {
    AlertDialog(
        icon = { Icon(icon, contentDescription = dialogTitle) },
        title = { Text(text = dialogTitle) },
        text = { Text(text = dialogText) },
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(onClick = { onConfirmation() }, content = `ComposableSingletons$ComposeFragmentKt`.confirmLabel)
        },
        dismissButton = {
            TextButton(onClick = { onDismissRequest() }, content = `ComposableSingletons$ComposeFragmentKt`.dismissLabel)
        }
    )
}
