/*
 * Reads and writes the stored multi-category-ID setting through SecurePrefMgr, reporting any
 * exception under the "Product" tag instead of throwing it.
 */
package com.melvovan.mobile.product.plp.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.secure.SecurePrefMgr

class CIDsPrefs {
    fun getCidsSettings(): String? {
        try {
            // A null from SecurePrefMgr becomes an empty string, so this method returns null only
            // when the read throws.
            return SecurePrefMgr.getPlpMultiCids() ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCidsSettings", e, "Product")
            return null
        }
    }

    fun setCidsSettings(value: String) {
        try {
            // A failed write is only reported, so callers get no signal that the value was not
            // saved.
            SecurePrefMgr.setPlpMultiCids(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCidsSettings", e, "Product")
        }
    }
}
