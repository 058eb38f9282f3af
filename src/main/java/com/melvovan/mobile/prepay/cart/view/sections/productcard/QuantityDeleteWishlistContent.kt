/*
 * A composable callable object that lays out one row of product-card controls: a quantity dropdown
 * with its popup, a remove button with a confirm popup, and a move-to-lists button. Each popup has
 * its own boolean state, remembered in this composition. The click handler flips that state, and
 * the matching ProductCartItemICL popup composable reads it to show or hide itself. The click and
 * change callbacks come from helper functions that take the same data and productCartItemICL the
 * class was built with.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLStrokeIconButton
import com.melvovan.android.compose.ui.button.IconButtonType
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.view.common.CartLegacyRippleTheme
import com.melvovan.mobile.prepay.cart.view.icl.QuantityDropDown
import com.melvovan.mobile.prepay.carticl.view.unavailableproductcard.UnavailableItemMoveToListButton

internal class QuantityDeleteWishlistContent(
    private val data: IProductCardInterfaceEx,
    private val productCartItemICL: ProductCartItemICL
) {
    @Composable
    operator fun invoke(enabled: Boolean) {
        // Every control in the row gets CartLegacyRippleTheme as its ripple.
        CompositionLocalProvider(LocalRippleTheme provides CartLegacyRippleTheme) {
            // Children are spaced 16dp apart and packed toward the end edge. The pointerInput key
            // is Unit, so the handler is installed once and is not restarted on recomposition.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 8.dp
                    )
                    .pointerInput(Unit, quantityPointerInputBlock()),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This state is shared: the dropdown's click toggles it and ProductQuantityPopup
                // reads it.
                val popupState = remember { mutableStateOf(false) }
                // A null productQuantity is shown as "1".
                QuantityDropDown(
                    quantity = data.productQuantity ?: "1",
                    shape = roundedCorners16,
                    onClicked = remember(popupState) {
                        // The remember key is the popupState object, which is itself remembered,
                        // so this toggle lambda is built once per composition.
                        productQuantityDropDownToggle(popupState)
                    }
                )
                // quantityPopupChange is not remembered, so a new callback is built on every
                // recomposition.
                productCartItemICL.ProductQuantityPopup(
                    data = data,
                    popupState = popupState,
                    popupChange = quantityPopupChange(productCartItemICL, data)
                )
                // This is a separate flag from popupState, so opening the delete confirmation does
                // not touch the quantity popup.
                val deletePopupState = remember { mutableStateOf(false) }
                ICLStrokeIconButton(
                    icon = com.melvovan.mobile.prepay.R.drawable.ic_icl_remove,
                    buttonType = IconButtonType.GeneralWhite,
                    scale = ButtonScale.SMALL,
                    onClick = confirmToggle(deletePopupState, data)
                )
                productCartItemICL.ConfirmPopup(
                    data = data,
                    deletePopupState = deletePopupState
                )

                // Integer division in dp: a 411dp-wide screen gives 205, which caps the
                // move-to-lists button at 205dp.
                val screenWidthD2 = LocalConfiguration.current.screenWidthDp / 2
                val screenMaxWidth = screenWidthD2.dp
                UnavailableItemMoveToListButton(
                    modifier = Modifier.widthIn(
                        max = screenMaxWidth
                    ),
                    text = productCartItemICL.context.getString(R.string.ids_lbl_move_to_lists),
                    moveToList = moveToListAction(
                        data = data,
                        productCartItemICL = productCartItemICL
                    )
                )
            }
        }
    }
}
