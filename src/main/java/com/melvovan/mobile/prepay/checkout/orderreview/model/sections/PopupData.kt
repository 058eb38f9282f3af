package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * @property timeStamp The timestamp when the popup event occurred
 */
data class PopupData(
    val showAS: Boolean,
    val timeStamp: Long? = null,
    val inAutoPopFlow: Boolean = false
){
    /**
     * A popup event counts only if it is under 1000 ms old; a null timestamp is never valid.
     */
    fun isValid(): Boolean = try {
        // Within 1 second is valid
        timeStamp != null && System.currentTimeMillis() - timeStamp < 1000
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isValid", e, "Checkout")
        false
    }
}
