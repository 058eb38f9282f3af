/*
 * Keeps the CustomsV1Handler create, update and get calls, and only changes how a fetched map
 * becomes view data.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

class SaudiLockerHandler : CustomsV1Handler() {
    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            if (customsData.isEmpty()) {
                return null
            }

            // The stored FullName is used as it is, with no joining of name parts. A missing key
            // gives a null name.
            CustomsViewData(customsData["FullName"])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "convertToCustomsViewData",
                e,
                "Checkout"
            )
            null
        }
    }
}
