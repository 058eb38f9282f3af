/*
 * Applies a loaded billing Address to CreditCardFormFragmentWithBilling in a fixed order: update
 * it, prefill the card holder unless isLocker is set, keep it as originalBillingAddress, then run
 * the address, CPF and form setup calls.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Billing Address observer for CreditCardFormFragmentWithBilling
 */
class BillingAddressObserver(activity: FragmentActivity, private val billing: CreditCardFormFragmentWithBilling) :
    BaseObserver<Address, String>(activity, false) {

    override fun onSuccess(data: Address?) {
        // A null result is ignored, so the fragment keeps its current address and no call is made.
        if (data != null) {
            try {
                billing.updateBillingAddress(data)
                if (!billing.isLocker) {
                    // The safe calls skip the prefill when the view binding is absent.
                    billing._viewBinding?.editTextCardHolder?.setText(data.fullName)
                }
                billing.originalBillingAddress = data
                billing.setBillingAddress()
                billing.showCpfViewIfNeeded()
                billing.createBillingAddressForm()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
            }
        }
    }
}
