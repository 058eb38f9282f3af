/*
 * Sends the fragment back to the previous page whether the request succeeds or reports error
 * messages. The error map passed to onGetErrorMessage is not read, so both paths end in the same
 * navigation and no message is shown from here.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class PreviousPageObserver(activity: FragmentActivity, private val fragment: AddressBookFragment) :
    BaseObserver<Void, Map<String, List<String>>>(activity) {

    override fun onSuccess(data: Void?) {
        try {
            fragment?.goToPreviousPage()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    override fun onGetErrorMessage(msg: Map<String, List<String>>) {
        try {
            fragment?.goToPreviousPage()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", e, "Checkout")
        }
    }
}
