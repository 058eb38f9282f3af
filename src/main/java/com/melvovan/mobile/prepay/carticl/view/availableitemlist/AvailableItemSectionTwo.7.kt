package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.carticl.view.common.ProductOperationIcon
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantityDropDown

// Shows the quantity spinner and the remove icon for a cart item and opens
// the quantity picker and the remove confirmation popups tied to them.
@Composable
fun AddRemoveButtons(data: com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx, deleteCb: (() -> Unit)? = null, quantityCb: ((Int) -> Unit)? = null) {
    // Remembered so the picker stays open across recompositions until the popup resets the flag.
    val showPickerPopup = remember { mutableStateOf(false) }
    // A missing quantity is shown as "1"; tapping the spinner only raises the flag, and the popup
    // below reads it to open.
    ProductQuantityDropDown(
        Modifier.id("com.melvovan:id/product_card_quantity_spinner"),
        data.productQuantity ?: "1",
        true,
    ) { showPickerPopup.value = true }
    // The cast assumes the same object also implements IProductCardInterface; any other
    // implementation throws ClassCastException here.
    ProductQuantityPopup(data as IProductCardInterface, showPickerPopup, quantityCb, deleteCb)

    val showConfirmPopup = remember { mutableStateOf(false) }
    ProductOperationIcon(
        icon = R.drawable.ic_icl_remove,
        modifier = Modifier.id("com.melvovan:id/product_card_remove"),
        scale = ButtonScale.SMALL,
        colors = ICLButtonColors(
            backgroundColor = colorResource(R.color.ColorBgWhite),
            rippleColor = iclColors.reversedRipple,
            contentColor = colorResource(R.color.ColorTextPrimary),
            borderColor = colorResource(R.color.ButtonColorBorderWhite),
        ),
        enabled = true,
    ) {
        showConfirmPopup.value = true
        // The remove-subscription analytics event is logged only for a subscribed item that has a
        // non-blank frequency id; every other item just opens the confirmation.
        if (data.isSubscribe == true && data.prodFrequencyId.isNotNullOrBlank()) {
            AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.REMOVE_SS_CART).build())
        }
    }
    // Deletion goes through this popup, so deleteCb runs only after the user confirms.
    ConfirmPopup(showConfirmPopup, deleteCb)
}
