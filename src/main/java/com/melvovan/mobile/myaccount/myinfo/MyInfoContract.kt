/*
 * Defines the presenter and view interfaces for the my-info screen. The presenter is bound to this
 * View through BasePresenter and exposes loadInfo. The View receives each field through its own
 * setter.
 */
package com.melvovan.mobile.myaccount.myinfo

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter

class MyInfoContract {
    interface Presenter : BasePresenter<View> {
        fun loadInfo()
    }

    interface View {
        fun setCustomerName(name: String)

        fun setShippingAddress(defaultAddress: Pair<String, String?>)

        fun setDefaultPaymentMethod(paymentName: String)

        fun setPhoneNumber(phoneNumber: String)

        fun setEmailAddress(emailAddress: String?)

        fun setBillingAddress(billingAddress: Pair<String, String?>)
    }
}
