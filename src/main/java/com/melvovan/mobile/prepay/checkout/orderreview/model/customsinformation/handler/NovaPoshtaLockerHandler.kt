/*
 * Turns saved customs data into view data whose only field is a name joined from FirstName and
 * LastName; an empty map, or any exception (reported under Checkout), gives null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

class NovaPoshtaLockerHandler : CustomsV1Handler() {

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        try {
            return when {
                customsData.isEmpty() -> null
                else -> {
                    // Example: "Ann" and "Lee" give "Ann Lee"; only FirstName "Ann" gives "Ann "
                    // with its trailing space; only LastName gives "Lee"; neither gives a null
                    // name.
                    var name: String? = null
                    if (!customsData["FirstName"].isNullOrEmpty())
                        name = "${customsData["FirstName"]} "
                    if (!customsData["LastName"].isNullOrEmpty()) {
                        if (name == null)
                            name = ""
                        name += customsData["LastName"]
                    }
                    CustomsViewData(
                            name = name
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            return null
        }
    }
}
