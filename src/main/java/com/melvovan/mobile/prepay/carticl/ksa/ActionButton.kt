package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.melvovanId

/**
 * Kind of action a dialog button stands for; it picks the button's colours.
 */
enum class ActionType {
    Primary
}

/**
 * Action button of the cart info dialogs: a filled button with the given text, tagged with the
 * dialog's operation name, that runs [onClick] when tapped (a null callback makes the tap do
 * nothing).
 */
@Composable
fun ActionButton(
    actionType: ActionType,
    operationName: String,
    onClick: (() -> Unit)?,
    text: String
) {
    ICLFilledButton(
        modifier = Modifier.melvovanId(operationName),
        colors = when (actionType) {
            ActionType.Primary -> FilledButtonColors.primary
        },
        text = text,
        onClick = { onClick?.invoke() },
    )
}
