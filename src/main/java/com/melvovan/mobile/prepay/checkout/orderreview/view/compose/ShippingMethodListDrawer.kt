package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.ShippingMethodListDrawerR
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.Address

/**
 * The home-delivery method list of the legacy checkout handler, shown with the same drawer as the
 * order review. A changed choice is sent to the handler as ShippingServiceSelected for the given
 * address; the chosen service id is then passed to onSelected.
 */
object ShippingMethodListDrawer {
    fun newInstance(
        availableMethods: List<ShippingMethodModel?>?,
        harAddress: Address,
        orderHandler: CheckoutHandler,
        isKSAOrderFlow: Boolean,
        onSelected: (String?) -> Unit,
    ): ShippingMethodListDrawerR {
        return ShippingMethodListDrawerR.newInstance(
            isPickup = false,
            shippingAddress = harAddress,
            finalShippingAddress = null,
            checkoutActionHandler = orderHandler,
            isKSASplitCountry = isKSAOrderFlow,
            selectedOrderSupply = "",
            shippingMethodModels = availableMethods?.filterNotNull() ?: emptyList(),
            onShippingMethodChange = { shippingMethodModel, changed ->
                if (changed) {
                    orderHandler.dispatch(
                        CheckoutAction.ShippingServiceSelected(shippingMethodModel, harAddress, changed)
                    )
                }
                onSelected(shippingMethodModel.serviceId)
            },
        )
    }
}
