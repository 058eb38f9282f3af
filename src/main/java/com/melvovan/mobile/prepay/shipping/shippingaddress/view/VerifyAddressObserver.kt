/*
 * Connects the address verification call to the form. A result, possibly null, goes to
 * handleVerifyResult. A general error falls through to createOrUpdateAddress, so a failed
 * verification does not block saving. An internet error is only logged.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

import timber.log.Timber

class VerifyAddressObserver(
    activity: FragmentActivity?,
    private val fragment: AddressFormFragmentR
) : BaseObserver<LoqateVerifyResult?, Void?>(activity) {
    override fun onSuccess(data: LoqateVerifyResult?) {
        try {
            fragment.handleVerifyResult(data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    override fun onError() {
        try {
            // Saves the address as entered when the verification request fails.
            fragment.createOrUpdateAddress()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "Checkout")
        }
    }

    override fun onShowInternetError() {
        try {
            // No save and no UI happen here, so an internet error stops the submit flow without
            // feedback on screen.
            Timber.i("verify address onShowInternetError")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShowInternetError", e, "Checkout")
        }
    }
}
