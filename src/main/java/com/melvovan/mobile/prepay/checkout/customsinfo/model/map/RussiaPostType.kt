/*
 * Default customs rules plus strict ID checking for the exact lowercase key "itin"; every other
 * check is inherited unchanged.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class RussiaPostType : DefaultType() {
    override fun needStrictlyCheckID(mapKey: String?): Boolean {
        return try {
            mapKey == "ITIN".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
            false
        }
    }
}
