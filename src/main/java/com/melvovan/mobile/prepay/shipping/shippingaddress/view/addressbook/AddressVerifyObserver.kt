/*
 * Routes address verification results back to the fragment: a result, even a null one, goes to
 * handleVerifyResult, a general error sends the user to the previous page, and a connectivity
 * error is only logged.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.LoqateVerifyResult
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import timber.log.Timber

class AddressVerifyObserver(activity: FragmentActivity, private val fragment: AddressBookFragment) :
    BaseObserver<LoqateVerifyResult, Void>(activity) {

    override fun onSuccess(data: LoqateVerifyResult?) {
        try {
            fragment.handleVerifyResult(data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    override fun onError() {
        try {
            fragment.goToPreviousPage()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "Checkout")
        }
    }

    override fun onShowInternetError() {
        try {
            // Because super is not called, a connection failure neither navigates nor runs the
            // base handling; only an info log line is written.
            Timber.i("verify address onShowInternetError")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShowInternetError", e, "Checkout")
        }
    }
}
