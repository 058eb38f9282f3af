/*
 * Turns saved customs data into passport-style view data: name from customsFullName, ID and
 * country from the passport entries. An empty map gives null, and any exception is reported under
 * Checkout and also gives null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import timber.log.Timber

class PonyExpressDeliveryHandler : CustomsV1Handler() {

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        try {
            // Logs the whole map at debug level, empty or not, before anything else is checked.
            Timber.d(customsData.toString())
            return when {
                customsData.isEmpty() -> null
                else -> {
                    CustomsViewData(
                        name = customsFullName(customsData),
                        id = customsData["PassportNumber"],
                        countryCode = customsData["PassportCountryCode"],
                        type = CustomsViewData.Type.PASSPORT
                        )
                }
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            return null
        }
    }

}
