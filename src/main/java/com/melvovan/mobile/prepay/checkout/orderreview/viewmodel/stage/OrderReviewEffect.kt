package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Compose reads of the flag recompose observers, so toggling it shows or hides the popup.
 */
class OrderReviewEffect {
    // Define UI states as Boolean flags
    var moreInfoAboutOrderAndDeliveryPopupState: MutableState<Boolean> = mutableStateOf(false)
}
