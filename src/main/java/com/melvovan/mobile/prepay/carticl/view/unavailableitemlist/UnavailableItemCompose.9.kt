package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.view.common.ProductOperationIcon
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantityDropDown

// Quantity dropdown and remove button row for an unavailable cart item.
@Composable
fun UnavailableOperationQuantityAndRemove(
    data: IProductCardInterfaceEx,
    deleteCb: (() -> Unit)? = null
) {
    // Items are spaced 16.dp apart and packed toward the end of the row.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .padding(vertical = 8.dp)
            .pointerInput(Unit) {},
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null quantity is shown as "1". The empty callback means a quantity picked here is
        // never acted on for an unavailable item.
        ProductQuantityDropDown(
            modifier = Modifier,
            quantity = data.getProductQuantity() ?: "1",
            onValueChangeCallback = {}
        )
        ProductOperationIcon(
            modifier = Modifier.id("com.melvovan:id/unavailable_card_remove"),
            rId = R.drawable.ic_icl_remove,
            colors = ICLButtonColors(
                backgroundColor = colorResource(R.color.ColorBgWhite),
                rippleColor = iclColors.reversedRipple,
                contentColor = colorResource(R.color.ColorTextPrimary),
                borderColor = colorResource(R.color.ButtonColorBorderWhite)
            ),
            scale = ButtonScale.SMALL,
            enableRipple = true,
            callback = remember(deleteCb) {
                {
                    // The lambda is remembered per deleteCb instance, so the button gets the same
                    // callback across recompositions until deleteCb changes. With a null deleteCb,
                    // tapping remove does nothing.
                    deleteCb?.invoke()
                }
            }
        )
    }
}
