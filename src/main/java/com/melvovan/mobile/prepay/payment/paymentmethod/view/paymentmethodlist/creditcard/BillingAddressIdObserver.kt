/*
 * Feeds a billing address id result back into CreditCardFormFragmentWithBilling. On success it
 * stores the id, starts card creation and tracks success. On error the base handling runs and then
 * failure is tracked, and exceptions from either path are reported instead of thrown.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

/**
 * update Billing Address Id observer for CreditCardFormFragmentWithBilling
 */
class BillingAddressIdObserver(activity: FragmentActivity, private val billing: CreditCardFormFragmentWithBilling) :
    BaseObserver<String, Map<String, List<String>>>(activity, false) {

    override fun onSuccess(data: String?) {
        try {
            // Stored ahead of createCardAydenOrMada so the id is already set when card creation
            // runs; a null id is stored as well.
            billing.originalBillingAddressId = data
            billing.createCardAydenOrMada()
            billing.trackCreateBillingAddress(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    override fun onError() {
        try {
            super.onError()
            billing.trackCreateBillingAddress(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "Checkout")
        }
    }
}
