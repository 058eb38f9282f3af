/*
 * Extends the default customs rules so that only the exact lowercase key "chinaidnumber" is
 * flagged for strict ID checking.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class ChinaType : DefaultType() {
    override fun needStrictlyCheckID(mapKey: String?): Boolean {
        return try {
            mapKey == "ChinaIDNumber".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
            false
        }
    }
}
