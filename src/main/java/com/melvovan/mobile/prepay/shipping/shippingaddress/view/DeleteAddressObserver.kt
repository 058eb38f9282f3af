/*
 * After an address is deleted, shows a confirmation toast, sets result code 8 with the deleted id
 * under addressId, and then calls finishActivity. The result must be set before the activity
 * finishes for the caller to receive it.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class DeleteAddressObserver(
    activity: FragmentActivity?,
    private val fragment: AddressFormFragmentR
) : BaseObserver<String?, Void?>(activity) {
    override fun onSuccess(data: String?) {
        try {
            Utils.showToastMessage(fragment.activity, fragment.getString(R.string.ids_msg_address_deleted))
            // result code reporting the deleted address
            fragment.activity?.setResult(8, Intent().apply {
                // data may be null, in which case addressId is stored as null.
                putExtra("addressId", data)
            })
            fragment.finishActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
