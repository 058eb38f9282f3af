package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

/**
 * Watches the binding auth code of PaymentMethodListFragmentV2 and forwards the response, null
 * included, to the fragment's finishBinding (as FinishBindingObserver does for the first list).
 */
class BindingAuthCodeObserver(
    activity: FragmentActivity?,
    private val fragment: PaymentMethodListFragmentV2
) : BaseObserver<BindingResponse, String>(activity) {
    override fun onSuccess(data: BindingResponse?) {
        try {
            fragment.finishBinding(data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
