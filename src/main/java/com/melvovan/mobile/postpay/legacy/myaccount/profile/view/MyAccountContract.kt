/*
 * Groups the view, presenter, interactor and callback interfaces of the account screen. The
 * presenter is a BasePresenter over View and exposes loadInfo, while the interactor's
 * getAccountInfo reports its results through the three Callback handlers.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.view

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress

/**
 * Contract/Protocol that link View/Presenter/Interactor together.
 */
interface MyAccountContract {
    interface View {
        fun setEmail(email: String)

        fun setRewardsCardInfo(available: String, pending: String)

        /**
         * The learn-more entries arrive as a mutable list, so the receiver can change the caller's
         * list.
         */
        fun setLoyaltyCardInfo(available: String, pending: String, explanation: String,
                               learnMoreText: MutableList<String>)

        fun enableNavigation()

        fun displayAccountSuspendedInstructions()
    }

    interface Presenter : BasePresenter<MyAccountContract.View> {
        fun loadInfo()
    }

    interface Interactor {
        fun getAccountInfo(callback: Callback)
    }

    /**
     * Each handler receives one part of the account data: customer, shipping address, or billing
     * details with a masked card. Nothing here fixes the order of the calls or requires all three
     * to arrive.
     */
    interface Callback {
        fun handleCustomerInfo(customerModel: CustomerModel)

        fun handleShippingAddress(model: DefaultShippingAddress)

        fun handleBillingAddressAndMaskCard(model: DefaultBillingModel)
    }
}
