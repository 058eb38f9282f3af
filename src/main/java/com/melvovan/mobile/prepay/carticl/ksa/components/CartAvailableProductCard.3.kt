/*
 * Builds the action row shown under a cart line item: a pill-shaped quantity button and a remove
 * icon button, plus a variant that adds a "save for later" pill. The save-for-later menu nests the
 * base menu inside a FlowRow, so both variants share the same quantity and remove behaviour. No
 * control keeps local state; each click only sends a CartIntent to the supplied ActionHandler. The
 * position and locationDetail values are passed into those intents unchanged.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Lays out the quantity and remove controls in one Row, with 16dp gaps, pushed to the end edge by
 * default. Callers can override the arrangement and alignment through the parameters.
 */
@Composable
fun CartProductCardBaseMenu(
    modifier: Modifier = Modifier,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler,
    locationDetail: String,
    position: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(16.dp, Alignment.End),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    // The caller's modifier goes on the Row only; the children build their own modifiers, so
    // caller sizing or padding never reaches the buttons.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,

        ) {
        // The button's label is the current prodQty, with an expand icon after it, at least 82dp
        // wide so small numbers don't shrink it. It is disabled when the item is in an unavailable
        // group or its selector is disabled; either condition alone is enough.
        ICLOutlinedButton(
            modifier = Modifier
                .sizeIn(
                    minWidth = 82.dp,
                    minHeight = 32.dp
                ),
            testTag = melvovanId("product_card_quantity_spinner"),
            text = lineItemViewState.prodQty.toString(),
            textStyle = ICLTokens.typography.bodyDefault,
            shape = CircleShape,
            enabled = !lineItemViewState.isInUnavailableGroup() && !lineItemViewState.isSelectorDisabled(),
            contentPadding = PaddingValues(
                vertical = 4.dp,
                horizontal = 16.dp
            ),
            colors = OutlinedButtonColors.general,
            trailingIcon = painterResource(id = R.drawable.product_card_spinner_expand),
            arrangement = Arrangement.SpaceBetween
        ) {
            // Quantity changes are not made here: the intent carries position and the line item so
            // the handler can open a selector for that row. Note the argument order differs from
            // the DeleteProduct and SaveForLater intents, which put the line item first.
            actionHandler dispatch CartIntent.ShowQuantitySelector(position, lineItemViewState)
        }

        //Remove
        ICLIconButton(
            modifier = Modifier.size(32.dp),
            icon = painterResource(id = R.drawable.ic_icl_remove),
            testTag = melvovanId("product_card_remove"),
            onClick = { actionHandler dispatch CartIntent.DeleteProduct(lineItemViewState, position, locationDetail) },
            contentPadding = PaddingValues(6.dp),
            colors = ICLButtonColors.outlinedGeneral,
        )
    }


}

/**
 * Extends the base menu with a "save for later" pill. All three controls dispatch intents built
 * from the same position, locationDetail and line item.
 */
@Composable
fun CartProductCardSaveForLaterAndWishListMenu(
    modifier: Modifier = Modifier,
    position: Int,
    locationDetail: String,
    lineItemViewState: LineItemViewState,
    actionHandler: ActionHandler,
) {
    // A FlowRow lets the pill wrap onto a second line when the width can't fit it beside the base
    // menu. Wrapped lines keep end alignment and an 8dp vertical gap.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {

        // A plain Modifier is passed, so the base menu keeps its own default end-aligned 16dp
        // spacing inside the flow.
        CartProductCardBaseMenu(
            modifier = Modifier,
            lineItemViewState = lineItemViewState,
            actionHandler = actionHandler,
            locationDetail = locationDetail,
            position = position,
        )

        //Save for Later
        CartText(
            text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .heightIn(
                    min = 32.dp
                )
                .clip(roundedCorners16)
                .border(
                    1.dp,
                    colorResource(id = com.melvovan.mobile.prepay.R.color.ColorBorder),
                    CircleShape,
                )
                .clickable {
                    // Clickable is applied after clip and before padding, so the ripple stays
                    // within the clipped shape and the 4dp/12dp padding counts as part of the
                    // touch target.
                    actionHandler dispatch CartIntent.SaveForLater(lineItemViewState, position, locationDetail)
                }
                .wrapContentHeight()
                .padding(
                    vertical = 4.dp,
                    horizontal = 12.dp
                )
                .melvovanId("product_card_save_for_later"),
            style = ICLTokens.typography.bodySmallB.copy(
                color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
                textAlign = TextAlign.Center
            ),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,

            )
    }
}
