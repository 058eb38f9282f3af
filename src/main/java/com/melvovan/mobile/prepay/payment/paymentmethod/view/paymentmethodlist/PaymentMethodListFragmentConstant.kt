/*
 * Holds the request codes (1–4 and 11) used to tell activity results apart and the intent extra
 * keys used for credit card, mada and bound-account data between payment method screens.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

open class PaymentMethodListFragmentConstant {
    companion object {
        const val REQUEST_CREDIT_CARD_FORM = 1
        const val REQUEST_BINDING_EXTERNAL_PAYMENT = 2
        const val REQUEST_ADDRESS_BOOK_ACTIVITY = 3
        const val REQUEST_CREDIT_CARD_EDIT_PAGE = 4
        const val REQUEST_SUBSCRIPTIONS_DETAIL = 11

        const val EXTRA_CREDIT_CARD_PAGE = "EXTRA_CREDIT_CARD_PAGE"
        const val EXTRA_CREDIT_CARD_ITEM = "EXTRA_CREDIT_CARD_ITEM"
        const val EXTRA_MADA_ENABLED = "EXTRA_MADA_ENABLED"
        const val EXTRA_BOUND_ACCOUNT = "EXTRA_BOUND_ACCOUNT"
    }
}
