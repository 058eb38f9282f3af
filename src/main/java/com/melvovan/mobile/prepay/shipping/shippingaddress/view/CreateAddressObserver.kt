/*
 * Handles the outcome of creating an address. Errors arrive as a map from a field key to its
 * messages, and they are shown on the form. On success, data is the new address id. The observer
 * either opens OrderReviewActivity, when the fragment was started with fromShippingInfo, or
 * returns a RESULT_OK intent to the calling activity. Both paths then show a confirmation toast
 * and close the form.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver
import com.melvovan.mobile.prepay.shipping.shippingaddress.log.logSubmitShippingAddressSuccess
import com.melvovan.mobile.service.prepay.model.ShippingType

class CreateAddressObserver(
    activity: FragmentActivity?,
    private val fragment: AddressFormFragmentR
) : BaseObserver<String, Map<String, List<String?>>?>(activity) {
    override fun onGetErrorMessage(msg: Map<String, List<String?>>?) {
        try {
            // Only the first message under addressRequest is toasted. getOrNull keeps an empty
            // list from throwing, and a null map skips the toast.
            if (msg?.containsKey("addressRequest") == true) {
                Utils.showGreenHouseToast(fragment.activity, msg["addressRequest"]?.getOrNull(0), ToastError)
            }
            fragment.updateErrorMessage(msg)
            // updateErrorMessage runs first, so jumpToFirstError sees the errors from this
            // response.
            fragment.jumpToFirstError(fragment.itemList)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", e, "Checkout")
        }
    }

    override fun onSuccess(data: String?) {
        try {
            logSubmitShippingAddressSuccess(
                fragment.selectedCountryCode,
                fragment.config,
                fragment.isEditPage()
            )
            // The copy to the corresponding address type needs the new id, so it is skipped when
            // data is null even if the checkbox is ticked.
            if (fragment.viewBinding.alsoCreateCorrespondingAddress.isChecked && data != null) {
                fragment.shippingAddressViewModel.copyAddressShippingOrBilling(data)
            }
            // Checking arguments first keeps requireArguments from throwing when the fragment has
            // none; a missing fromShippingInfo flag counts as false.
            if (fragment.arguments != null && fragment.requireArguments()
                .getBoolean("fromShippingInfo", false)
            ) {
                val intent = Intent(context, OrderReviewActivity::class.java).apply {
                    putExtra("EXTRA_SHIPPING_ADDRESS_ID", data)
                }
                fragment.startActivity(intent)
            } else {
                val intent = Intent().apply {
                    if (fragment.viewBinding.addressSetDefault.isChecked) {
                        putExtra("SET_AS_DEFAULT", true)
                        // The SET_AS_DEFAULT extra is added for any address type, but
                        // setDefaultAddress is called only for shipping addresses with a non-null
                        // id.
                        if (fragment.addressFormViewModel.addressType == ShippingType.Shipping && data != null)
                            fragment.setDefaultAddress(data)
                    }
                    putExtra("ADDRESS_ID", data)
                    putExtra("address", fragment.addressModel)
                }

                // Only this branch sets an activity result; the order-review branch starts a new
                // screen instead.
                fragment.activity?.setResult(Activity.RESULT_OK, intent)
            }
            Utils.showToastMessage(fragment.activity, fragment.getString(R.string.ids_msg_address_created))
            fragment.onAddressFormClosed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }
}
