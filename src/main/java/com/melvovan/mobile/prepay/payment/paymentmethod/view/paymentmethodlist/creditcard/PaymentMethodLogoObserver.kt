/*
 * Passes a loaded PaymentMethodModel list to CreditCardFormFragmentWithBilling.showLogo and
 * reports any exception raised on the way.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

/**
 * Payment method logo observer for CreditCardFormFragmentWithBilling
 */
class PaymentMethodLogoObserver(activity: FragmentActivity, private val billing: CreditCardFormFragmentWithBilling) :
        BaseObserver<List<PaymentMethodModel>, Any>(activity, false) {

    override fun onSuccess(data: List<PaymentMethodModel>?) {
        try {
            // Unlike BillingAddressObserver there is no null check, so showLogo also receives null
            // data.
            billing.showLogo(data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
