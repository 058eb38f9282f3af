/*
 * Copies a shipping address into a string map of customs fields that the caller owns, writing the
 * map in place and returning nothing.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

import java.util.HashMap

class CustomsUtils {
    companion object {
        /**
         * generate lockerCustomsInfo for Saudi Post Shipping Method from the given shipping address.
         */
        fun generateSaudiPostLockerCustomsInfoByLastShippingAddress(shippingAddress: ShippingAddress?, customsData: HashMap<String, String>) {
            try {
                // A null address leaves the map unchanged; otherwise all seven keys are
                // overwritten, a null field is stored as an empty string, and FullName takes only
                // firstName.
                shippingAddress?.let {
                    customsData["FullName"] = it.firstName ?: ""
                    customsData["ConsigneeAddressLine1"] = it.addressLine1 ?: ""
                    customsData["ConsigneeAddressLine2"] = it.addressLine2 ?: ""
                    customsData["ConsigneeCity"] = it.city ?: ""
                    customsData["ConsigneeRegion"] = it.regionName ?: ""
                    customsData["ConsigneeCountryCode"] = it.countryCode ?: ""
                    customsData["TelNumber"] = it.phoneNumber ?: ""
                }
            } catch (e: Exception) {
                // The exception is reported and swallowed, so the map may hold only some of the
                // keys.
                HandleExceptionUtils.handleException("generateSaudiPostLockerCustomsInfoByLastShippingAddress", e, "Commons")
            }
        }
    }
}
