package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

// Nested action types of CheckoutAction: each data class carries the data for one
// checkout action, and the objects mark the actions that carry no data.
interface CheckoutAction {

    /**
     * Carries a single nullable shipping method and address, so the map can open with neither one
     * chosen yet.
     */
    data class OpenMap(
        val locationEntry: String,
        val shippingMethodModel: ShippingMethodModel?,
        val shippingAddress: ShippingAddress?
    ) : CheckoutAction

    /**
     * Unlike OpenMap, this carries the whole list of shipping methods, which may be empty, and the
     * address may be null.
     */
    data class OpenMapFromAddressForm(
        val locationEntry: String,
        val shippingMethodModel: List<ShippingMethodModel>,
        val shippingAddress: ShippingAddress?
    ) : CheckoutAction

    object PlaceOrderAction: CheckoutAction
    /**
     * The API result arrives wrapped in ViewData rather than as a bare PlaceOrderResponse.
     */
    data class PlaceOrderAPISucceedAction(val viewData: ViewData<PlaceOrderResponse>): CheckoutAction
    object RefreshOrderWhenPaymentError: CheckoutAction
    object RefreshOrderOnLaunch: CheckoutAction
    object RefreshExpressPayOrderOnLaunch: CheckoutAction
    /**
     * Pairs the chosen shipping service id with the locker picked for pickup.
     */
    data class PickupHere(val shippingServiceId: String, val locker: Locker) : CheckoutAction

    object PaypalAction: CheckoutAction
    data class OpenWebViewForCIVerity(val url: String?): CheckoutAction
    data class RemoveAccountPayment(val accountId: String): CheckoutAction
}
