package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.view.common.ProductSaveForLater

@Composable
fun UnavailableOperationSFL(data: IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, saveForLaterCb: (() -> Unit)? = null) {
    // Children are packed against the end edge with 16dp between them, so both controls sit at the
    // right of the row.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .pointerInput(Unit) {
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp, alignment = Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UnavailableOperationQuantityAndRemove(data, deleteCb)
        // Integer division caps the save-for-later button at half the screen width, so a 411dp
        // screen gives a 205dp limit.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // Tapping does nothing when saveForLaterCb is null.
        ProductSaveForLater(
            Modifier
                .id("com.melvovan:id/unavailable_card_save_for_later")
                .widthIn(max = (screenWidthDp / 2).dp),
            text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
            listener = {
                saveForLaterCb?.invoke()
            })
    }
}
