/*
 * Checks the edited postal code and city with the shared regional info service and routes the
 * result back to the drawer: server errors become the drawer's error reason, a failure without
 * errors shows a retry toast, and a valid result updates the shipping country.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.text.SpannedString
import android.view.ViewGroup

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.cart.refactor.ToastMessageHelper2
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

class PostalCodeValidationAction(val shippingInfo: ShippingRegionalInfo, val updatedShippingCountry: ShippingRegionalInfo, val drawer: CartChangeShippingInfoDrawer, val drawerInfo: CartShippingInfoDrawerState) {

    suspend operator fun invoke() {
        try {
            // The country code comes from the original info, while the postal code and city come
            // from the edited copy; a null postal code is sent as an empty string.
            val response = SharedShippingRegionalInfo.getPostalCodeValidation(shippingInfo.countryCode, updatedShippingCountry.postalCode
                    ?: "", updatedShippingCountry.cityValue)
            if (response == null || !response.isValid) {
                if (response != null && !response.errors.isNullOrEmpty()) {
                    drawer.setDrawerState {
                        // Null messages are dropped and the rest are joined with no separator, so
                        // two messages run together.
                        it.copy(landingSecondaryErrorReason = response.errors.filterNotNull().joinToString(""), landingSecondaryError = true)
                    }
                } else {
                    val spannedString = drawer.getString(R.string.ids_try_again)
                    ToastMessageHelper2.popGreenHouseMessage(drawer.activity, drawer.dialog?.window?.decorView as? ViewGroup, SpannedString.valueOf(spannedString), ToastError)
                }
            } else {
                drawer.updateShippingCountry(drawerInfo.shippingCountry.copy(landingSecondaryErrorMsg = ""))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }

    }
}
