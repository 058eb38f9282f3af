package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

// Shows a product's warning message and, when it has an ineligible reason, a details link that opens a drawer.
@Composable
fun CartWarningMessages(modifier: Modifier = Modifier, message: WarningMessage, onDispatch: (CartIntent) -> Unit) {
    // Drawer visibility is local to this composable and is kept across recompositions but reset if
    // the card leaves composition.
    val expanded = remember { mutableStateOf(false) }
    val reason = message.ineligibleReason
    if (reason != null && reason.text.isNotNullOrBlank()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.Top,
        ) {
            CartText(
                text = "${message.displayCode} ${message.warningMsg}",
                modifier = Modifier.weight(1f, false)
                    .melvovanId("ineligible_message"),
                color = ICLTokens.colors.colorTextSecondary,
                style = ICLTokens.typography.bodyTiny,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End,
            )
            CartText(
                text = stringResource(R.string.ids_lbl_details),
                modifier = Modifier
                    .clickable {
                        // Toggling, not setting true, means a second tap while open closes the
                        // drawer; the intent is dispatched on every tap, open or close.
                        expanded.value = !expanded.value
                        onDispatch(CartIntent.CartWarning(message))
                    }
                    .melvovanId("ineligible_item_details"),
                color = ICLTokens.colors.colorTextLink,
                style = ICLTokens.typography.bodyTiny,
                textAlign = TextAlign.End,
            )
        }
    } else {
        CartText(
            text = "${message.displayCode} ${message.warningMsg}",
            modifier = modifier.melvovanId("product_card_warning_message"),
            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.End,
        )
    }
    // The drawer is emitted outside the Row and else branch, so it can show regardless of which
    // layout rendered the message.
    if (expanded.value) {
        IneligibleReasonDrawer(
            modifier = Modifier,
            title = stringResource(R.string.ids_discount_details),
            header = message.ineligibleReason?.subTitle ?: "GOLD60",
            body = message.ineligibleReason?.text ?: "is not available",
            onClick = remember(onDispatch) { { onDispatch(CartIntent.ClickIneligibleReasonLink) } },
            onDismiss = remember { { expanded.value = false } },
        )
    }
}
