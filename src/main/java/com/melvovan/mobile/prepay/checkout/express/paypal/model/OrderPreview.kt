package com.melvovan.mobile.prepay.checkout.express.paypal.model

import com.melvovan.mobile.prepay.checkout.expresspaypal.model.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.ShippingServiceSectionModel

/**
 * Everything the PayPal express checkout page shows for one order preview. Exactly one of cart and
 * splitShipment is set, depending on whether the order is split.
 */
data class OrderPreview(
    val address: ShippingAddressSectionModel,
    val shippingMethod: ShippingServiceSectionModel,
    val cart: CartSectionModel?,
    val splitShipment: SplitShipmentSectionModel?,
    val detail: OrderSummarySectionModel,
    val termsAndConditions: TermsAndConditions = TermsAndConditions()
)
