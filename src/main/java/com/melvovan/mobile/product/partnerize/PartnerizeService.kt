/*
 * Reads, writes and clears the Partnerize conversion ID held by the PreferenceManager singleton.
 * Each operation catches any exception and reports it to HandleExceptionUtils under "Product"
 * rather than throwing.
 */
package com.melvovan.mobile.product.partnerize

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class PartnerizeService: IPartnerizeService {
    override fun getPartnerizeId(): String? {
        return try {
            PreferenceManager.getInstance().partnerizeConversionID
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartnerizeId", e, "Product")
            // When the read fails, callers get null instead of an exception.
            return null
        }
    }

    override fun setPartnerizeId(conversionID: String) {
        try {
            PreferenceManager.getInstance().partnerizeConversionID = conversionID
        } catch (e: Exception) {
            // A failed write is dropped, and only the report records it.
            HandleExceptionUtils.handleException("setPartnerizeId", e, "Product")
        }
    }

    override fun removePartnerizeId() {
        try {
            PreferenceManager.getInstance().removePartnerizeConversionID()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removePartnerizeId", e, "Product")
        }
    }
}
