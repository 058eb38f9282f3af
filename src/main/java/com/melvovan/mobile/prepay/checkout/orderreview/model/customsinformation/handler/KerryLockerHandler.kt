/*
 * Keeps the CustomsV1Handler requests and converts only the name of a fetched record.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

class KerryLockerHandler : CustomsV1Handler() {
    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? = try {
        // An empty map gives null. Otherwise FullName, or an empty string, becomes the name, and
        // the other fields take the defaults CustomsViewData declares.
        when(customsData.isEmpty()) { true -> null
            else -> CustomsViewData(
                name = customsData["FullName"].orEmpty()
            )
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("convertToCustomsViewData",e,"Checkout"); null }

}
