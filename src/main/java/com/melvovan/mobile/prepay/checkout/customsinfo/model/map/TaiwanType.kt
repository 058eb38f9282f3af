/*
 * Overrides only the strict ID check, which is true just for the lowercase key "taiwanidnumber";
 * every other check is inherited from DefaultType.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class TaiwanType : DefaultType() {

    override fun needStrictlyCheckID(mapKey: String?): Boolean = try {
        mapKey == "TaiwanIDNumber".lowercase()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
        false
    }

}
