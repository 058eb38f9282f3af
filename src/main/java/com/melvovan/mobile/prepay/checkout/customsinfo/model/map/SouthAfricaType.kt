/*
 * Overrides only the strict ID check. It is true for three lowercased keys, such as
 * "sarstaxnumber"; mixed-case keys or null give false, and other checks come from DefaultType.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils

class SouthAfricaType : DefaultType() {

    override fun needStrictlyCheckID(mapKey: String?): Boolean = try {
        mapKey == "southAfricanIdentificationNumber".lowercase() || mapKey == "customerCodeNumber".lowercase() || mapKey == "SARSTaxNumber".lowercase()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("needStrictlyCheckID", e, "Checkout")
        false
    }

}
