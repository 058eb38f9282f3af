/*
 * Renders the quantity and remove controls for a cart line item on the checkout review screen, and
 * turns user choices into cart intents sent through an ActionHandler.
 * CartProductCardBaseMenuForCheckout owns two remembered flags: one opens the quantity drawer, the
 * other opens a delete confirmation. The picker flag is passed as a MutableState to
 * ProductQuantityPopupForCheckout, so the button in the row and the drawer drawn below share one
 * value. The leaveCheckout argument picks which confirmation dialog is shown; each dialog's
 * confirming action dispatches the same DeleteProduct intent.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ActionHandler
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.toQuantityMenuDrawerModel
import com.melvovan.mobile.prepay.carticl.ui.composables.ConfirmLeaveCheckoutPopup2
import com.melvovan.mobile.prepay.carticl.ui.composables.ConfirmPopup2
import com.melvovan.mobile.prepay.carticl.ui.composables.QuantityMenuDrawer
import com.melvovan.mobile.prepay.compose.common.ICLOutlinedButton2

@Composable
fun CartProductCardBaseMenuForCheckout(
    modifier: Modifier = Modifier,
    leaveCheckout: Boolean,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler,
    index: Int,
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(16.dp, Alignment.End),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    content: (@Composable (Modifier) -> Unit)? = null,
) {
    // Both flags survive recomposition through remember. They start false, so no drawer or dialog
    // is shown until a button is tapped.
    val showConfirm = remember { mutableStateOf(false) }
    val showPicker = remember { mutableStateOf(false) }
    Row(
        modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical,
    ) {
        // Both conditions must hold. An item in an unavailable group, or one whose selector is
        // disabled, gets a greyed spinner and no remove button.
        val enabled = !lineItemViewState.isInUnavailableGroup && !lineItemViewState.isSelectorDisabled
        ICLOutlinedButton2(
            modifier = Modifier
                .sizeIn(minWidth = 82.dp, minHeight = 32.dp)
                .melvovanId("product_card_quantity_spinner"),
            enabled = enabled,
            shape = CircleShape,
            colors = OutlinedButtonColors.general.copy(
                disabledContainerColor = ICLTokens.colors.selectionColorBgDisable,
                disabledContentColor = ICLTokens.colors.colorTextDisabled,
                disabledBorderColor = ICLTokens.colors.colorBorder
            ),
            values = PaddingValues(vertical = 4.dp, horizontal = 16.dp),
            trailingIcon = painterResource(R.drawable.product_card_spinner_expand),
            text = lineItemViewState.prodQty.toString(),
            horizontal = Arrangement.SpaceBetween,
        ) {
            // The click only sets the shared flag. ProductQuantityPopupForCheckout reads the same
            // state and draws the drawer when it is true.
            showPicker.value = true
        }
        // The remove button is left out of the row entirely, not shown disabled, when the item
        // cannot be edited.
        if (enabled) {
            ICLIconButton(
                modifier = Modifier.size(32.dp),
                res = painterResource(R.drawable.ic_icl_remove),
                testId = melvovanId("product_card_remove"),
                contentPadding = PaddingValues(6.dp),
                colors = ICLButtonColors.outlinedGeneral,
            ) {
                showConfirm.value = true
            }
        }
        // The weight uses fill = false, so the optional content may shrink into the space left but
        // is not stretched to fill it.
        content?.invoke(Modifier.weight(1f, false))
    }

    // Both branches dispatch the same DeleteProduct intent and differ only in the dialog shown.
    // Confirming does not reset showConfirm here; only Continue or Cancel clears it.
    if (leaveCheckout) {
        if (showConfirm.value) {
            ConfirmLeaveCheckoutPopup2(
                onLeave = {
                    actionHandler.dispatch(
                        CartIntent.DeleteProduct(
                            lineItemViewState,
                            index,
                            "order review quantity decrease"
                        )
                    )
                },
                onContinue = { showConfirm.value = false },
            )
        }
    } else {
        if (showConfirm.value) {
            ConfirmPopup2(
                onConfirm = {
                    actionHandler.dispatch(
                        CartIntent.DeleteProduct(
                            lineItemViewState,
                            index,
                            "order review quantity decrease"
                        )
                    )
                },
                onCancel = { showConfirm.value = false },
            )
        }
    }

    // This is called on every composition, and the callee returns early for unavailable items. The
    // reason string depends on the new quantity: with prodQty 3, choosing 5 gives "increase",
    // while choosing 2 or 3 gives "decrease".
    ProductQuantityPopupForCheckout(
        lineItemViewState,
        leaveCheckout,
        showPicker,
        onChange = { newQty ->
            actionHandler.dispatch(
                CartIntent.ChangeQuantity(
                    newQty,
                    lineItemViewState,
                    index,
                    if (newQty > lineItemViewState.prodQty) "order review quantity increase" else "order review quantity decrease"
                )
            )
        },
        onConfirm = {
            actionHandler.dispatch(
                CartIntent.DeleteProduct(
                    lineItemViewState,
                    index,
                    "order review quantity decrease"
                )
            )
        }
    )
}

/**
 * Shows the quantity drawer while showPickerPopup is true, and closes it by writing false back
 * into that state. The caller therefore sees the closed state too.
 */
@Composable
fun ProductQuantityPopupForCheckout(
    data: LineItemViewState,
    leaveCheckout: Boolean,
    showPickerPopup: MutableState<Boolean>,
    onChange: ((Int) -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // Items in an unavailable group get no drawer and no dialog, even if the shared flag is true.
    if (data.isInUnavailableGroup) return
    val showConfirm = remember { mutableStateOf(false) }
    if (showPickerPopup.value) {
        // The drawer model is built from the line item, with a minimum-quantity subtitle from
        // resources.
        val model = data.toQuantityMenuDrawerModel(
            subTitle = stringResource(R.string.ids_ship_item_prod_min_qty_of_order)
        )
        // If the model is null, nothing is drawn and the flag stays true. When it is not null,
        // picking an item calls onChange before closing the drawer, and dismissing only closes it.
        model?.let { drawerModel ->
            QuantityMenuDrawer(
                model = drawerModel,
                onItemSelected = {
                    onChange?.invoke(it)
                    showPickerPopup.value = false
                },
                onDismiss = {
                    showPickerPopup.value = false
                },
            )
        }
    }
    // This uses the same leaveCheckout choice of dialog as the card, but with its own local
    // showConfirm state. Both dialogs pass the caller's onConfirm through unchanged.
    if (leaveCheckout){
        if (showConfirm.value) {
            ConfirmLeaveCheckoutPopup2(
                onLeave = onConfirm,
                onContinue = { showConfirm.value = false },
            )
        }

    }else{
        if (showConfirm.value) {
            ConfirmPopup2(
                onConfirm = onConfirm,
                onCancel = { showConfirm.value = false },
            )
        }

    }
}
