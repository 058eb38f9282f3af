/*
 * Pairs a presenter whose only action is loadInfo with a view that receives each customer detail
 * through its own setter.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter

class MyInfoContract {
    interface Presenter : BasePresenter<View> {
        fun loadInfo()
    }

    interface View {
        fun setCustomerName(name: String)
        fun setShippingAddress(address: Pair<String, String>)
        fun setBillingAddress(address: Pair<String, String>)
        /**
         * Payment method, phone and rewards address accept null; name and email must not be null.
         */
        fun setDefaultPaymentMethod(method: String?)
        fun setPhoneNumber(phoneNumber: String?)
        fun setEmailAddress(email: String)
        fun setRewardsAddress(address: String?)

    }
}
