package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PopupData
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

// Actions that show a nearby locker drawer, a network error toast,
// an open-browser dialog, a price change dialog, a Prop 65 dialog and sequence popups.
sealed interface CheckoutAction {

    /**
     * Carries the address, shipping method and default country code the drawer needs; entry
     * defaults to ORDER_PREVIEW_MANUAL unless a caller passes another NearbyLocationEntry.
     */
    data class ShowNearbyLockerDrawer(
        val address: ShippingAddress,
        val shippingMethod: ShippingMethodModel,
        val defaultShippingCountryCode: String,
        val entry: NearbyLocationEntry = NearbyLocationEntry.ORDER_PREVIEW_MANUAL,
    ) : CheckoutAction

    /**
     * Holds no data, so every instance is equal and the action carries no popup payload of its
     * own.
     */
    data object ShowSequencePopupFromNearbyLocker : CheckoutAction

    data object ShowNetworkErrorToast : CheckoutAction

    //Dialogs related actions
    data class ShowPriceChangeDialog(val message: List<String>, val nextAction: CheckoutAction) : CheckoutAction

    /**
     * Pairs the line items with the message shown for them in one dialog.
     */
    data class ShowProp65Dialog(val lineItemViewStates: List<LineItemViewState>, val msg: String) : CheckoutAction

    data class ShowOpenBrowserDialog(val url: String) : CheckoutAction

    data class ShowSequencePopup(val popupData: PopupData) : CheckoutAction
}
