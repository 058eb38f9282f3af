package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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

@Composable
fun AddRemoveATL(data: IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, moveToWishListCb: (() -> Unit)? = null, quantityCb: ((Int) -> Unit)? = null) {
    // The empty pointerInput handler consumes no events itself, but its presence makes this row a
    // pointer target, so taps in gaps between the buttons do not fall through to the product card
    // underneath.
    Row(modifier = Modifier.padding(vertical = 8.dp).pointerInput(Unit) {}, horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End), verticalAlignment = Alignment.CenterVertically) {
        AddRemoveButtons(data,deleteCb,quantityCb)
        // The move-to-lists label is capped at half the screen width; on a 360dp screen it wraps
        // beyond 180dp instead of crowding the quantity buttons.
        ProductMoveToWishList(
            modifier = Modifier.id("com.melvovan:id/product_card_move_to_list").widthIn(max = (LocalConfiguration.current.screenWidthDp / 2).dp),
            description = stringResource(R.string.ids_lbl_move_to_lists)
        ) {
            // Null callback makes the tap a no-op.
            moveToWishListCb?.invoke()
        }
    }
}
