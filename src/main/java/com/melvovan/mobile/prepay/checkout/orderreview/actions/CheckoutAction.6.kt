package com.melvovan.mobile.prepay.checkout.orderreview.actions

import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressViewHandler

@Suppress("ClassName")
internal sealed interface CheckoutAction {

    /**
     * Data class equality compares the callback lambda by reference, so two actions built with
     * different lambda instances never compare equal.
     */
    data class ShowEditAddressConfirmation(val callback: () -> Unit) : CheckoutAction

    data object ShowMorePaymentOption : CheckoutAction

    data object ShowExpressShippingMethodDrawerR : CheckoutAction

    data class ShowGiftCard(val showGiftCard: Boolean) : CheckoutAction

    /**
     * A bare ShowLoading() means hide, because show defaults to false.
     */
    data class ShowLoading(val show: Boolean = false) : CheckoutAction

    data class ShowLoqateVerifyPopup(val handler: VerifyAddressViewHandler) : CheckoutAction

    /**
     * Wraps another action, so the follow-up to run after the dialog travels with it.
     */
    data class ShowMADADialog(val nextAction: CheckoutAction) : CheckoutAction

    data class ShowMoreInfoAboutOrderAndDelivery(val countryCode: String) : CheckoutAction
}
