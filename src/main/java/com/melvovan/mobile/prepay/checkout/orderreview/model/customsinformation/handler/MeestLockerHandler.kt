/*
 * Turns saved customs data into view data using only the FullName entry; the other view fields are
 * not set here, an empty map gives null, and any exception is reported under Checkout and also
 * gives null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

class MeestLockerHandler : CustomsV1Handler() {

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        try {
            return when {
                customsData.isEmpty() -> null
                else -> {
                    CustomsViewData(
                            name = customsData["FullName"],
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            return null
        }
    }
}
