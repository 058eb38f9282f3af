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
import com.melvovan.mobile.prepay.carticl.view.common.ProductMoveToWishList

// Operation row for an unavailable item: the quantity and remove controls,
// followed by the move-to-wish-list action.
@Composable
fun UnavailableOperationATL(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null
) {

    // Children are packed against the end edge with 16dp between them, so any leftover width sits
    // at the start.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .pointerInput(Unit) {
                // Empty handler: no pointer events are processed here.
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UnavailableOperationQuantityAndRemove(data, deleteCb)
        // The wish-list action is capped at half the screen width, using integer division on the
        // dp count: a 411dp screen gives a 205dp maximum.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        ProductMoveToWishList(
            modifier = Modifier
                .id("com.melvovan:id/unavailable_card_move_to_list")
                .widthIn(max = (screenWidthDp / 2).dp),
            title = stringResource(R.string.ids_lbl_move_to_lists)
        ) {
            // With no callback supplied, a tap does nothing.
            moveToWishListCb?.invoke()

        }
    }
}
