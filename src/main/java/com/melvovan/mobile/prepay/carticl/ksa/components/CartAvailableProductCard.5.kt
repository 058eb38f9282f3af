/*
 * Renders the trailing warning line of a cart product card from a WarningMessage, joining its
 * displayCode and warningMsg into one end-aligned, single-line, ellipsized text. When the message
 * has a non-blank ineligible reason, a details link sits beside that text, and tapping it flips a
 * local flag and dispatches an intent through the ActionHandler. The flag, not the branch, decides
 * whether IneligibleReasonDrawer is composed, and the drawer sends link taps to the handler and
 * clears the flag on dismissal.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.view.common.IneligibleReasonDrawer
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

// Shows a product card warning message: a plain warning line, or an ineligible-reason
// line with a tappable details item that toggles a reason drawer.
@Composable
fun CartWarningMessages(
    modifier: Modifier = Modifier,
    message: WarningMessage,
    handler: ActionHandler,
) {
    // Kept with remember, so the flag survives recomposition but not recreation of the
    // composition; it is declared outside the branch so the drawer check below can read it.
    val showReasonDrawer = remember { mutableStateOf(false) }
    // The safe-call chain gives null when the reason or its text is null, so comparing with true
    // sends those cases to the plain warning branch.
    if (message.ineligibleReason?.text?.isNotNullOrBlank() == true) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
            verticalAlignment = Alignment.Top
        ) {
            // Weight with fill false lets the message shrink and ellipsize first, leaving room for
            // the details link.
            CartText(
                modifier = Modifier.weight(1f, fill = false).melvovanId("ineligible_message"),
                text = "${message.displayCode} ${message.warningMsg}",
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextSecondary,
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            CartText(
                text = stringResource(R.string.ids_lbl_details),
                modifier = Modifier.clickable {
                    // Each tap toggles the flag, and the CartWarning intent is dispatched on every
                    // tap, whether the drawer opens or closes.
                    showReasonDrawer.value = !showReasonDrawer.value
                    handler.dispatch(CartIntent.CartWarning(message))
                }.melvovanId("ineligible_item_details"),
                style = ICLTokens.typography.bodyTiny,
                color = ICLTokens.colors.colorTextLink,
                textAlign = TextAlign.End
            )
        }
    } else {
        CartText(
            modifier = modifier.melvovanId("product_card_warning_message"),
            text = "${message.displayCode} ${message.warningMsg}",
            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
            textAlign = TextAlign.End,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // Only the details click sets the flag, so the drawer appears only from the ineligible branch.
    if (showReasonDrawer.value) {
        IneligibleReasonDrawer(
            modifier = Modifier,
            title = stringResource(R.string.ids_discount_details),
            linkTitle = message.ineligibleReason?.subTitle ?: "",
            reason = message.ineligibleReason?.text ?: "is not available",
            onClickLink = {
                handler.dispatch(CartIntent.ClickIneligibleReasonLink)
            },
            onDismiss =  {
                showReasonDrawer.value = false
            },
        )
    }
}
