package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.Address

sealed interface CheckoutAction {
    /**
     * clazz names the OrderListItem subtype to scroll to.
     */
    data class ScrollItem(val message: String, val clazz: Class<out OrderListItem>) : CheckoutAction

    data object ShowAddressBookDrawer : CheckoutAction
    data class ShowAccountPayList(val paymentMethodModel: PaymentMethodModel) : CheckoutAction

    /**
     * newAccountPay is a nullable Boolean defaulting to false, so callers can pass null as a third
     * state distinct from false; deletedCard defaults to null when no card was removed.
     */
    data class SelectPaymentOptionAndCheckSubscription(
        val paymentTypeWrapper: PaymentTypeWrapper,
        val deletedCard: CreditCardsItem? = null,
        val newAccountPay: Boolean? = false
    ) : CheckoutAction

    /**
     * showLoading defaults to true; isEdit has no default, so every sender must state it.
     */
    data class ShippingAddressSelected(val shippingAddress: Address, val showLoading: Boolean = true, val isEdit: Boolean) : CheckoutAction
    data class ShippingServiceSelected(val shippingMethodModel: ShippingMethodModel, val shippingAddress: Address, val isShippingServiceChanged: Boolean) :
        CheckoutAction
}
