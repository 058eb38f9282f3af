/*
 * Passes a successful binding response straight to the fragment's finishBinding, the same step
 * BindingResultObserver takes for payment types that need no browser, PayPal or webview step.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class FinishBindingObserver(activity: FragmentActivity, private val fragment: PaymentMethodListFragment) : BaseObserver<BindingResponse, String>(activity) {
    override fun onSuccess(bindingResponse: BindingResponse?) {
        fragment.finishBinding(bindingResponse)
    }
}
