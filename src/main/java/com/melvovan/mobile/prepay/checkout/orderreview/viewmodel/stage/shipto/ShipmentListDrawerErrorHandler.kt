/*
 * Reacts to a failed shipping-method load by closing the drawer and reporting the error through
 * its toast callback. This happens only when the drawer's handler is an OrderReviewActionHandler,
 * and other states are ignored.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import kotlinx.coroutines.delay

internal suspend fun ShippingMethodListDrawerR.handleShipmentError(
    state: DataState<List<ShippingMethodModel>>
) {
    val handler = checkoutActionHandler ?: return
    if (state is DataState.Error && handler is OrderReviewActionHandler) {
        // Wait 1 second before dismissing the drawer and showing the error toast.
        delay(1000)
        // Allowing state loss lets dismissal proceed even if the host saved its state during the
        // wait.
        this.dismissAllowingStateLoss()
        // A payload that is not a String is reported as an empty message.
        onErrorToast?.invoke(state.payload as? String ?: "")
    }
}
