package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.view.common.ProductSaveForLater

// Lays out the remove and quantity buttons beside the save-for-later action in one row.
@Composable
fun AddRemoveAndSFL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    quantityCb: ((Int) -> Unit)? = null,
    showBatchTutorialCb: ((Offset) -> Unit)? = null,
    isFirstItem: Boolean = false,
    saveForLaterCb: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 8.dp)
            // Empty pointer input handler on the row
            .pointerInput(Unit) {},
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Arrangement.End keeps both children packed to the right with 16dp between them, so any
        // spare row width stays on the left.
        AddRemoveButtons(data = data, deleteCb = deleteCb, quantityCb = quantityCb)

        // The width is capped at half the screen width so a long label cannot crowd out the
        // quantity buttons. For example, a 360dp-wide screen gives a 180dp maximum. The screen
        // width is read from the current configuration, so the cap is recomputed after a
        // configuration change.
        ProductSaveForLater(
            modifier = Modifier.widthIn(
                max = with(LocalConfiguration.current) {
                    (screenWidthDp / 2).dp
                },
            ).id("com.melvovan:id/product_card_save_for_later"),
            description = stringResource(R.string.ids_lbl_cart_save_for_later),
            isFirstItem = isFirstItem,
            showBatchTutorialCb = showBatchTutorialCb,
        ) {
            // If saveForLaterCb is null, tapping does nothing.
            saveForLaterCb?.invoke()
        }
    }
}
