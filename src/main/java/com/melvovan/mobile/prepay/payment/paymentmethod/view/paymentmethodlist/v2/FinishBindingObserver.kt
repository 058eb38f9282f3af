/*
 * Passes a successful finish-binding response, which may be null, straight to the fragment's
 * finishBinding; error handling is left to BaseObserver with a String error type.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class FinishBindingObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2,
) : BaseObserver<BindingResponse, String>(activity) {
    override fun onSuccess(data: BindingResponse?) {
        fragment.finishBinding(data)
    }
}
