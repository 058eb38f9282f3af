/*
 * Bundles address, shipping method, cart and summary into one value with data-class equality and
 * copying.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCart

data class OrderPreview(
    val address: ShippingAddressSectionModel,
    val shippingMethod: ShippingServiceSectionModel,
    val cart: CheckoutCart,
    val detail: OrderSummarySectionModel,
    val termsAndConditions: TermsAndConditions = TermsAndConditions(),
)
