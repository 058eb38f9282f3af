/*
 * Declares the contract between the account screen and its data source: an Interactor takes a
 * Callback in getAccountInfo and reports customer, billing and card, and shipping data through its
 * three handler methods.
 */
package com.melvovan.mobile.myaccount.myinfo.view

import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.DefaultBillingModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.DefaultShippingAddress

interface MyAccountContract {
    interface Interactor {
        fun getAccountInfo(callback: Callback)
    }

    interface Callback {
        fun handleCustomerInfo(customerModel: CustomerModel)

        fun handleBillingAddressAndMaskCard(model: DefaultBillingModel)

        fun handleShippingAddress(model: DefaultShippingAddress)
    }
}
