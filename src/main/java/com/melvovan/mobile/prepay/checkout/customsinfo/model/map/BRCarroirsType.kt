/*
 * Extends the default customs rules so that only the exact lowercase key "brazilcpfnumber" is
 * flagged for strict ID checking.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class BRCarroirsType : DefaultType() {
    override fun needStrictlyCheckID(mapKey: String?): Boolean {
        return try {
            mapKey == "BrazilCPFNumber".lowercase()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
            false
        }
    }
}
