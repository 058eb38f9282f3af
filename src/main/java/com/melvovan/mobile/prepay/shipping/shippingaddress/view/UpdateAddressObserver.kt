/*
 * Handles the outcome of updating an existing address. On success it builds a RESULT_OK intent
 * with the original address id and an optional SET_AS_DEFAULT flag. It then shows a toast, logs
 * the submission and an analytics event, and calls finishActivity after the result is set. On
 * failure, field errors go onto the form and the view scrolls to the first one; unlike creation,
 * there is no addressRequest toast.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.shipping.shippingaddress.log.logSubmitShippingAddressSuccess2

class UpdateAddressObserver(
    activity: FragmentActivity?,
    private val fragment: AddressFormFragmentR
) : BaseObserver<Void?, Map<String, List<String?>>?>(activity) {
    override fun onSuccess(data: Void?) {
        try {
            val intent = Intent().apply {
                if (fragment.viewBinding.addressSetDefault.isChecked) {
                    putExtra("SET_AS_DEFAULT", true)
                }
                // The id comes from the fragment because the update response carries no data
                // (Void).
                putExtra("ADDRESS_ID", fragment.originalAddressId)
            }
            Utils.showToastMessage(fragment.activity, fragment.getString(R.string.ids_msg_address_updated))
            fragment.activity?.setResult(Activity.RESULT_OK, intent)
            // Logs through logSubmitShippingAddressSuccess2, which differs from the create path's
            // logSubmitShippingAddressSuccess.
            logSubmitShippingAddressSuccess2(fragment.selectedCountryCode, fragment.config, fragment.isEditPage())
            AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_SHIPPING_ADDRESS_SUCCESS).build())
            fragment.finishActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    override fun onGetErrorMessage(msg: Map<String, List<String?>>?) {
        try {
            fragment.updateErrorMessage(msg)
            // updateErrorMessage runs first, so jumpToFirstError sees the errors from this
            // response.
            fragment.jumpToFirstError(fragment.itemList)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", e, "Checkout")
        }
    }
}
